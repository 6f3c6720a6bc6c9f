package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment

/**
 * Data object, so equality and hashing depend only on the type.
 */
data object Success : EnrollmentRepoResult
