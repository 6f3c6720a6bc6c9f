package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment

/**
 * With no fields, its equals and toString never vary.
 */
data object TimeoutAckUnknown : EnrollmentRepoResult
