package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate

import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDeviceResponse

interface UnlockRequestUseCase {

  /**
   * Requests an unlock for nodeId and returns the associated device's response, or null when
   * the request fails.
   */
  suspend operator fun invoke(nodeId: String): UnlockAssociatedDeviceResponse?
}
