package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate

interface RangingUseCase {

  /**
   * Ranges against the given nodeId and returns a Boolean outcome.
   */
  suspend operator fun invoke(nodeId: String): Boolean
}
