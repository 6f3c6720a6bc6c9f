package com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification

/**
 * The result is typed Any, so callers must check its runtime type.
 */
interface EnrollmentChecker {

  /**
   * Checks if [deviceId] is already enrolled.
   *
   * @param deviceId The device Instance ID to check.
   * @return result = `true` if enrolled.
   */
  suspend fun isDeviceAlreadyEnrolled(deviceId: String): Any
}
