package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment

/**
 * Stateless singleton result; as a data object, toString prints "ApiExceptionError".
 */
data object ApiExceptionError : EnrollmentRepoResult
