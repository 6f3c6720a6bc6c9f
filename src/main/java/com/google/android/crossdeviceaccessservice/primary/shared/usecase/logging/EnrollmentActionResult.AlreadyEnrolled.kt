package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

/**
 * Stateless result. As a data object, toString prints just "AlreadyEnrolled".
 */
data object AlreadyEnrolled : EnrollmentActionResult
