/*
 * Enumerates the outcomes an enrollment or unenrollment action can end in, as one interface whose
 * fixed outcomes are singleton data objects and whose variable outcomes are data classes holding
 * an EnrollmentResult, or a request flag with an optional repo result. Because the interface is
 * not sealed, a when over these values needs an else branch.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepoResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult

interface EnrollmentActionResult {
  /**
   * As a data object, its toString is just the name, here AlreadyRunning, and it compares equal
   * only to itself.
   */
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
   * repoResult defaults to null, so TimedOut(true) equals TimedOut(true, null), but not
   * TimedOut(false) or a TimedOut holding a repo result.
   */
  data class TimedOut(
    val wasEnrollRequest: Boolean,
    /** The result returned from the repo, if any. */
    val repoResult: EnrollmentRepoResult? = null
  ) : EnrollmentActionResult

  /**
   * Represents a generic failure.
   *
   * Same shape as TimedOut; data class equality compares both fields, so failures differing only
   * in repoResult are unequal.
   */
  data class Failed(
    val wasEnrollRequest: Boolean,
    /** The result returned from the repo, if any. */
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
