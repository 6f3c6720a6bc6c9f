package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.proto.EnrollmentInfo

/** Main interface to interact with the enrollment data. */
interface CrossDeviceUnlockEnrollmentRepository {
  /**
   * Get information about the currently enrolled or pending user.
   *
   * @return the current enrollment info; null if none.
   */
  suspend fun get(): EnrollmentInfo?

  /**
   * Enroll the device with the given enrollment info.
   *
   * @param userHandle the user handle to enroll.
   * @param challenge the challenge to enroll with.
   * @param timestampMs the timestamp in milliseconds when the challenge was received.
   */
  suspend fun enroll(userHandle: String, challenge: ByteArray, timestampMs: Long)

  /** Unenroll the currently enrolled user. */
  suspend fun unenroll()

  /**
   * Determines whether the current device is in the process of enrollment in Wear or is already
   * enrolled.
   *
   * @return true if current device is enrolling to Wear or is already enrolled in Wear.
   */
  suspend fun isCurrentDeviceEnrolledInWear(): Boolean
}
