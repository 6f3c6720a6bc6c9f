/*
 * Declares the suspend contract that turns an unlock associated device request into its response;
 * callers invoke an instance directly as a function through the operator.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.unlock

import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDeviceRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDeviceResponse

interface UnlockAttemptResponseUseCase {
  suspend operator fun invoke(request: UnlockAssociatedDeviceRequest): UnlockAssociatedDeviceResponse
}
