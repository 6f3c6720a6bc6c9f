package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult

/**
 * Keeps the underlying EnrollmentResult. Two instances are equal only when their errors match.
 */
data class AssociatedDeviceUnauthenticated(val error: EnrollmentResult) : EnrollmentActionResult
