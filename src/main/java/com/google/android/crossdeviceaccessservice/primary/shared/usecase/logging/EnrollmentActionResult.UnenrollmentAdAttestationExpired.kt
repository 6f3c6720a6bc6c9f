package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

/**
 * Stateless data object. Its toString prints "UnenrollmentAdAttestationExpired".
 */
data object UnenrollmentAdAttestationExpired : EnrollmentActionResult
