package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepoResult

/**
 * wasEnrollRequest is private but still counts in equals, hashCode and toString. repoResult
 * defaults to null.
 */
data class TimedOut(
  private val wasEnrollRequest: Boolean,
  /**
   * The result returned from the repo, if any.
   */
  val repoResult: EnrollmentRepoResult? = null,
) : EnrollmentActionResult
