package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

/**
 * Carries no payload, so every AlreadyRunning report is equal to every other.
 */
data object AlreadyRunning : EnrollmentActionResult
