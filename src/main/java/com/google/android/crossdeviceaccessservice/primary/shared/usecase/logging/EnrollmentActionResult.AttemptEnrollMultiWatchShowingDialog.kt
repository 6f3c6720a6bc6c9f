package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

/**
 * Stateless data object. toString yields "AttemptEnrollMultiWatchShowingDialog" when written to
 * logs.
 */
data object AttemptEnrollMultiWatchShowingDialog : EnrollmentActionResult
