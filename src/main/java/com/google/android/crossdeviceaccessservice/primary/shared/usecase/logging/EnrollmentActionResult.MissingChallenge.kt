package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

/**
 * Payload-free singleton. toString prints "MissingChallenge" and nothing else.
 */
data object MissingChallenge : EnrollmentActionResult
