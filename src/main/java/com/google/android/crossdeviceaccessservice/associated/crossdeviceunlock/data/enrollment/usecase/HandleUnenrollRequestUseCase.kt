/*
 * A suspending contract with no input that produces raw bytes.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase

fun interface HandleUnenrollRequestUseCase {
  suspend operator fun invoke(): ByteArray
}
