package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

/**
 * Singleton with no fields. Equality and hashing depend on type alone.
 */
data object UnenrollmentAutoSuccess : EnrollmentActionResult
