package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate

interface UnlockRequestUseCase {

  /**
   * Requests an unlock for serviceId and returns an UnlockAttemptResult.
   */
  suspend operator fun invoke(serviceId: String): UnlockAttemptResult
}
