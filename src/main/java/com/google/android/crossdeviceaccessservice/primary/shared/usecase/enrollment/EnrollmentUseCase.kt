package com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment

/**
 * Enrolls or unenrolls a secondary device, identified only by its peerId.
 */
interface EnrollmentUseCase {
  /** Initiates enrollment with the secondary device identified by peerId. */
  suspend fun enroll(peerId: String)

  /** Initiates unenrollment with the secondary device identified by peerId. */
  suspend fun unenroll(peerId: String)
}
