package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult

/**
 * Wraps the EnrollmentResult error. equals, hashCode and copy are all derived from it.
 */
data class AttestationError(val error: EnrollmentResult) : EnrollmentActionResult
