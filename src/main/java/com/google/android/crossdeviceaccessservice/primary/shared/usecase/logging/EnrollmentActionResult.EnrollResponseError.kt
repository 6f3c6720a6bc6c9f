package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

/**
 * No payload. Distinguished from EnrollAttestationResponseError solely by its type.
 */
data object EnrollResponseError : EnrollmentActionResult
