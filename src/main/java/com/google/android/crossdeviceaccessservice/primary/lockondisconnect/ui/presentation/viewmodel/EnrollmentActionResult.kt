package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

/**
 * Represents the result of an enrollment action (enroll/de-enroll).
 *
 * This sealed interface is used to communicate the outcome of asynchronous enrollment operations
 * from the view model to the UI layer.
 */
sealed interface EnrollmentActionResult {
  /** A successful enrollment operation. */
  data object Success : EnrollmentActionResult

  /**
   * Enrollment operation failure.
   *
   * @param wasEnrollRequest true if the failed action was an enroll request, false if it was a
   *   de-enroll request.
   */
  data class Failed(val wasEnrollRequest: Boolean) : EnrollmentActionResult

  /**
   * Enrollment operation timed out.
   *
   * @param wasEnrollRequest true if the timed out action was an enroll request, false if it was a
   *   de-enroll request.
   */
  data class TimedOut(val wasEnrollRequest: Boolean) : EnrollmentActionResult

  /** User confirmation is required before enrolling a watch when another watch is already enrolled. */
  data object AttemptEnrollMultiWatchShowingDialog : EnrollmentActionResult

  /** A required permission check failed before attempting to enroll. */
  data object PermissionCheckFailed : EnrollmentActionResult

  /** The credential check failed for the device currently being enrolled. */
  data object CredentialCheckFailed : EnrollmentActionResult
}
