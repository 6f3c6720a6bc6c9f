package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment

/**
 * Keeps no exception details; only the kind of result reaches callers.
 */
data object SecurityExceptionError : EnrollmentRepoResult
