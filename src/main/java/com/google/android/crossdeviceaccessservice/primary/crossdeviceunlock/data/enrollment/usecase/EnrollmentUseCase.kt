package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase

/** An interface for managing enrollments of an account. */
interface EnrollmentUseCase {
  /**
   * Ensures that an account is enrolled.
   *
   * @param bleDeviceId The BLE device ID of the Wear device to enroll this account onto.
   */
  suspend fun enroll(bleDeviceId: String)

  /**
   * Ensures that an account is unenrolled.
   *
   * @param bleDeviceId The BLE device ID of the Wear device to unenroll this account from.
   */
  suspend fun unenroll(bleDeviceId: String)
}
