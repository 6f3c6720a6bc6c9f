package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment

/**
 * Carries no payload, unlike UnknownError, which keeps the exception.
 */
data object Timeout : EnrollmentRepoResult
