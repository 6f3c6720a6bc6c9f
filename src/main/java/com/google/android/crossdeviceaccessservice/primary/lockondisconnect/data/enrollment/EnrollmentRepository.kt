package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment

import kotlinx.coroutines.flow.StateFlow

interface EnrollmentRepository {
  suspend fun enroll(enrolledAssociatedNodeId: String): Result<Unit>

  suspend fun unenroll(enrolledAssociatedNodeId: String): Result<Unit>

  /**
   * Success can still carry null, meaning no node ID is stored.
   */
  suspend fun getEnrolledAssociatedNodeId(): Result<String?>

  /**
   * The flow itself may be null, so callers must check for it.
   */
  fun getEnrollmentStatusFlow(): StateFlow<EnrollmentStatus>?
}
