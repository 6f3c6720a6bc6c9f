package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment

/**
 * Separate type from the other timeout results; matching Timeout does not cover it.
 */
data object TimeoutAckOffline : EnrollmentRepoResult
