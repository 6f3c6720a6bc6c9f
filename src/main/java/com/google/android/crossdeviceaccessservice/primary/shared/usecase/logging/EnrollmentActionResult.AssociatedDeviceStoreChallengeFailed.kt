package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

/**
 * Singleton with no state. Matching with is or == behaves the same.
 */
data object AssociatedDeviceStoreChallengeFailed : EnrollmentActionResult
