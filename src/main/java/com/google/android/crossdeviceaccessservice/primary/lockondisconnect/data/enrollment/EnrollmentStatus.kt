package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment

/** Represents the current state of enrollment in the LockOnDisconnect feature. */
sealed interface EnrollmentStatus {
  /** Indicates that the user is not enrolled in the LockOnDisconnect feature. */
  data object NotEnrolled : EnrollmentStatus
  /**
   * Indicates that the user is currently enrolled in the LockOnDisconnect feature.
   *
   * @property enrolledAssociatedNodeId The unique identifier of the enrolled associated node.
   */
  data class Enrolled(val enrolledAssociatedNodeId: String?) : EnrollmentStatus
}
