package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

/**
 * Carries no reason. Its toString is "UnenrollmentUserInitiatedFailed".
 */
data object UnenrollmentUserInitiatedFailed : EnrollmentActionResult
