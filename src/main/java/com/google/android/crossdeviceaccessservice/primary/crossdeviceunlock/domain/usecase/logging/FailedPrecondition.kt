package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging

import android.hardware.google.pixel.vendor.PixelAtoms.CrossDeviceUnlockEventOccurred.UnlockResult

/** Indicates that a precondition check failed */
class FailedPrecondition(val error: UnlockResult) : UnlockActionResult {
  /**
   * Results are equal only when both hold the identical error instance, and hashing error gives
   * equal results the same hash.
   */
  override fun equals(other: Any?): Boolean {
    return this === other || other is FailedPrecondition && error === other.error
  }

  override fun hashCode(): Int {
    return error.hashCode()
  }

  override fun toString(): String {
    return "FailedPrecondition(error=$error)"
  }
}
