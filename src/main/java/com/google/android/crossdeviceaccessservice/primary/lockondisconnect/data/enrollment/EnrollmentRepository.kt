/*
 * Declares enrollment storage by associated node ID. Enroll and unenroll report success as a
 * Boolean, and enrollmentStatusFlow always holds the current status.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment

import kotlinx.coroutines.flow.StateFlow

interface EnrollmentRepository {
  suspend fun enroll(associatedNodeId: String): Boolean

  suspend fun unenroll(associatedNodeId: String): Boolean

  /** Null when no node ID is stored. */
  suspend fun getEnrolledAssociatedNodeId(): String?

  val enrollmentStatusFlow: StateFlow<EnrollmentStatus>
}
