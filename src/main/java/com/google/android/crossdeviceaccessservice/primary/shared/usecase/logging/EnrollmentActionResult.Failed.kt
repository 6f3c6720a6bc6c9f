package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepoResult

/**
 * Represents a generic failure.
 */
data class Failed(
  private val wasEnrollRequest: Boolean,
  /**
   * The result returned from the repo, if any.
   */
  val repoResult: EnrollmentRepoResult? = null,
) : EnrollmentActionResult
