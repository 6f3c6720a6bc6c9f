package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepoResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult

/**
 * Not sealed, so a when over these results needs an else branch, and implementations outside this
 * file are possible.
 */
interface EnrollmentActionResult {
  data object AlreadyRunning : EnrollmentActionResult

  data object AlreadyEnrolled : EnrollmentActionResult

  data object AttemptEnrollMultiWatchShowingDialog : EnrollmentActionResult

  data object PermissionCheckFailed : EnrollmentActionResult

  data object EnrollResponseError : EnrollmentActionResult

  data object EnrollAttestationResponseError : EnrollmentActionResult

  data class UserAuthenticationFailed(val error: EnrollmentResult) : EnrollmentActionResult

  data object AssociatedDeviceStoreChallengeFailed : EnrollmentActionResult

  data object MissingChallenge : EnrollmentActionResult

  data object MissingNodeId : EnrollmentActionResult

  data object MissingExpirationTimestamp : EnrollmentActionResult

  data class AttestationError(val error: EnrollmentResult) : EnrollmentActionResult

  data class AssociatedDeviceUnauthenticated(val error: EnrollmentResult) : EnrollmentActionResult

  /**
   * repoResult defaults to null, so consumers must handle a timeout with no repository result;
   * wasEnrollRequest is the only field always set.
   */
  data class TimedOut(
    val wasEnrollRequest: Boolean,
    val repoResult: EnrollmentRepoResult? = null
  ) : EnrollmentActionResult

  /**
   * Same shape as TimedOut; data class equality compares both fields, so failures differing only
   * in repoResult are unequal.
   */
  data class Failed(
    val wasEnrollRequest: Boolean,
    val repoResult: EnrollmentRepoResult? = null
  ) : EnrollmentActionResult

  data object Success : EnrollmentActionResult

  data object UnenrollmentAutoSuccess : EnrollmentActionResult

  data object UnenrollmentUserInitiated : EnrollmentActionResult

  data object UnenrollmentAdAttestationExpired: EnrollmentActionResult

  data object UnenrollmentUserInitiatedFailed: EnrollmentActionResult

  data object UnenrollmentAdLskfRemoved: EnrollmentActionResult

  data object UnenrollmentPdLskfRemoved: EnrollmentActionResult
}
