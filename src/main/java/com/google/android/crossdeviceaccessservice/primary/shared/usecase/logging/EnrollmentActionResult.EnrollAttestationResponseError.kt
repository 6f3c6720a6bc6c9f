package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

/**
 * Carries no detail. Only the type tells it apart from other results.
 */
data object EnrollAttestationResponseError : EnrollmentActionResult
