/*
 * A suspending contract that maps a device node id to raw bytes.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase

fun interface HandleUserAuthRequestUseCase {
  suspend operator fun invoke(deviceNodeId: String): ByteArray
}
