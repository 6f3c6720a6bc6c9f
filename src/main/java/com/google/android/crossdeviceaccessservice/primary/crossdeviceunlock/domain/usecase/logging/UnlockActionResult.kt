package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging

import android.hardware.google.pixel.vendor.PixelAtoms

/** Unlock job result for graphing. */
sealed interface UnlockActionResult {
  data object UnlockSuccess : UnlockActionResult

  /**
   * The reason may be null, so this result can be reported without a specific cause;
   * FailedPrecondition always requires one.
   */
  data class UnlockValidityUnavailable(
    val reason: PixelAtoms.CrossDeviceUnlockEventOccurred.UnlockResult?
  ) : UnlockActionResult

  data object TimedOut : UnlockActionResult

  data class FailedPrecondition(
    val error: PixelAtoms.CrossDeviceUnlockEventOccurred.UnlockResult
  ) : UnlockActionResult

  data object UnlockCancelled: UnlockActionResult

  data object VerifyChallengeFailed: UnlockActionResult

  data object SignChallengeFailed: UnlockActionResult
}
