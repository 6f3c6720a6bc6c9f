package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging

import android.hardware.google.pixel.vendor.PixelAtoms

/** Unlock job result for graphing. */
sealed interface UnlockActionResult {
  /** Indicates the unlock succeeded */
  data object UnlockSuccess : UnlockActionResult

  /**
   * The reason may be null, so this result can be reported without a specific cause;
   * FailedPrecondition always requires one.
   */
  data class UnlockValidityUnavailable(
    val reason: PixelAtoms.CrossDeviceUnlockEventOccurred.UnlockResult?
  ) : UnlockActionResult

  /** Indicates the unlock attempt timed out */
  data object TimedOut : UnlockActionResult

  /** Indicates that a precondition check failed */
  data class FailedPrecondition(
    val error: PixelAtoms.CrossDeviceUnlockEventOccurred.UnlockResult
  ) : UnlockActionResult

  /** Indicates the unlock attempt was cancelled */
  data object UnlockCancelled: UnlockActionResult

  /** Indicates that the challenge reply failed to verify */
  data object VerifyChallengeFailed: UnlockActionResult

  /** Indicates that the sign challenge failed */
  data object SignChallengeFailed: UnlockActionResult
}
