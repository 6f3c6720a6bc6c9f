/*
 * Declares the suspend contract that answers a primary result request. The unlock type is passed
 * alongside the request instead of being read from it, implementations build the matching result
 * response, and callers invoke the instance like a function.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.unlock

import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDevicePrimaryResultRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDevicePrimaryResultResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockType

// UseCase to handle primary device; responds with unlock success/ failure response.
interface UnlockResultResponseUseCase {
  suspend operator fun invoke(
    request: UnlockAssociatedDevicePrimaryResultRequest,
    unlockType: UnlockType,
  ): UnlockAssociatedDevicePrimaryResultResponse
}
