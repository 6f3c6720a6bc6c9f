package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult

/**
 * Keeps the EnrollmentResult error. Equality and hashing depend on that value.
 */
data class UserAuthenticationFailed(val error: EnrollmentResult) : EnrollmentActionResult
