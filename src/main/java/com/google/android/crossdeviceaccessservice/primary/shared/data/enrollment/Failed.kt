package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment

/**
 * Exactly one instance exists, so callers can match it by identity or `is`.
 */
data object Failed : EnrollmentRepoResult
