package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

/**
 * No payload. Only the type tells it apart from UnenrollmentAdLskfRemoved.
 */
data object UnenrollmentPdLskfRemoved : EnrollmentActionResult
