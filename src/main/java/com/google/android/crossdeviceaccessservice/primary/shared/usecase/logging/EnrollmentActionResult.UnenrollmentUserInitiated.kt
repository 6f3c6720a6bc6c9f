package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

/**
 * Stateless. UnenrollmentUserInitiatedFailed is the separate variant for a failed attempt.
 */
data object UnenrollmentUserInitiated : EnrollmentActionResult
