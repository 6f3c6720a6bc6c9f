package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment

/**
 * Equality compares the held exception, which Throwable checks by identity only.
 */
data class UnknownError(val exception: Exception) : EnrollmentRepoResult
