package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

/**
 * Stateless variant. Equal only to itself, with no fields to compare.
 */
data object MissingExpirationTimestamp : EnrollmentActionResult
