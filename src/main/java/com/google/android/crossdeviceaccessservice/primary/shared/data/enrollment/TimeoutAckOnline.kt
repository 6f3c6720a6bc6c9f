package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment

/**
 * Matching TimeoutAckOffline or TimeoutAckUnknown does not cover this result.
 */
data object TimeoutAckOnline : EnrollmentRepoResult
