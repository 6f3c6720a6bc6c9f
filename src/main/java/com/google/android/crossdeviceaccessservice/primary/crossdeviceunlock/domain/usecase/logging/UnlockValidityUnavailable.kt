package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging

import android.hardware.google.pixel.vendor.PixelAtoms.CrossDeviceUnlockEventOccurred.UnlockResult

/** Indicates that the unlock validity was unavailable, with an optional reason */
class UnlockValidityUnavailable(val reason: UnlockResult?) : UnlockActionResult {
  /**
   * Two null reasons count as equal. Otherwise both must hold the same reason instance.
   */
  override fun equals(other: Any?): Boolean {
    return this === other || other is UnlockValidityUnavailable && reason === other.reason
  }

  override fun hashCode(): Int {
    // A null reason hashes to 0 through Kotlin's nullable hashCode.
    return reason.hashCode()
  }

  override fun toString(): String {
    return "UnlockValidityUnavailable(reason=$reason)"
  }
}
