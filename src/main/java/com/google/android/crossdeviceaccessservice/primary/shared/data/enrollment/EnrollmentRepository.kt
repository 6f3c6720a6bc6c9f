package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment

import kotlinx.coroutines.flow.StateFlow

/** Repository for managing enrollment state. */
interface EnrollmentRepository {
  /** A [StateFlow] that emits the current enrollment status. */
  val enrollmentStatusFlow: StateFlow<EnrollmentStatus>

  /**
   * Updates the enrollment state with the enrollment for a particular associated node id.
   *
   * @param associatedNodeId The unique identifier of the node that the device is being enrolled
   *   to.
   */
  suspend fun enroll(associatedNodeId: String): EnrollmentRepoResult

  /**
   * Updates the enrollment state to unenrolled status.
   *
   * @param associatedNodeId The unique identifier of the node that the device is being unenrolled
   *   from.
   */
  suspend fun unenroll(associatedNodeId: String): EnrollmentRepoResult

  /** Gets the node id the device is currently enrolled to, null if not currently enrolled. */
  suspend fun getEnrolledAssociatedNodeId(): String?
}
