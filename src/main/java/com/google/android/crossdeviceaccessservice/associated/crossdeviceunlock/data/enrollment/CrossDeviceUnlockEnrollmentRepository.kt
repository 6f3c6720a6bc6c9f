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
   * @param peerNodeId the node id of the primary device to enroll.
   * @param publicKey the encoded public key the primary device signs unlock challenges with.
   * @param attestationTime the time in milliseconds since 1970 when the key was attested.
   * @return true if the enrollment was stored.
   */
  suspend fun enroll(peerNodeId: String, publicKey: ByteArray, attestationTime: Long): Boolean

  /** Unenroll the currently enrolled user; returns true if the enrollment was cleared. */
  suspend fun unenroll(): Boolean

  /**
   * Determines whether the current device is in the process of enrollment in Wear or is already
   * enrolled.
   *
   * @return true if current device is enrolling to Wear or is already enrolled in Wear; null if
   *   nothing is enrolled locally or the Wear state could not be read.
   */
  suspend fun isCurrentDeviceEnrolledInWear(): Boolean?
}
