package com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification

/** Checks whether a device is already enrolled. */
interface EnrollmentChecker {

  /**
   * Checks if [deviceId] is already enrolled.
   *
   * @param deviceId The device Instance ID to check.
   * @return `true` if enrolled.
   */
  suspend fun isDeviceAlreadyEnrolled(deviceId: String): Boolean
}
