/*
 * Outcomes form a closed set, so a when over them can be exhaustive; only UnknownError carries
 * data, the exception behind it.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment

/** Result of an enrollment or unenrollment request to the repository. */
sealed interface EnrollmentRepoResult {
  /**
   * As data objects, the cases without fields print their own names from toString.
   */
  data object Success : EnrollmentRepoResult

  data object Failed : EnrollmentRepoResult

  data object Timeout : EnrollmentRepoResult

  data object TimeoutAckOnline : EnrollmentRepoResult

  data object TimeoutAckOffline : EnrollmentRepoResult

  data object TimeoutAckUnknown : EnrollmentRepoResult

  data object ApiExceptionError : EnrollmentRepoResult

  data object SecurityExceptionError : EnrollmentRepoResult

  data class UnknownError(val exception: Exception) : EnrollmentRepoResult
}
