package com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment

/**
 * Enrolls or unenrolls a secondary device, identified only by its peerId.
 */
interface EnrollmentUseCase {
  /** Initiates enrollment with the secondary device identified by nodeId and returns its result. */
  suspend fun enroll(nodeId: String): EnrollmentResult

  /** Initiates unenrollment with the secondary device identified by nodeId; true on success. */
  suspend fun unenroll(nodeId: String): Boolean
}
