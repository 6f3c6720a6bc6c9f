package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.unlock

import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDeviceCompletionRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDeviceCompletionResponse

// UseCase to handle unlock completion status from primary device and take appropriate action.
interface UnlockCompletionRequestHandlerUseCase {
  // Handles unlock completion status
  suspend operator fun invoke(
    request: UnlockAssociatedDeviceCompletionRequest
  ): UnlockAssociatedDeviceCompletionResponse
}
