/*
 * A suspending contract that takes a sender node id and an attest request, and produces raw bytes.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase

import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollPrimaryDeviceAttestRequest

fun interface HandleEnrollAttestationRequestUseCase {
  suspend operator fun invoke(fromNodeId: String, attestRequest: EnrollPrimaryDeviceAttestRequest): ByteArray
}
