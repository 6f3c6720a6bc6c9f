package com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification

/**
 * Validation also writes preferences, so each call has side effects.
 */
interface TimestampPreconditionChecker {

  /**
   * Ensures timestamps are valid and updates the preferences.
   *
   * @param deviceId The address associated with the timestamp check.
   * @return `true` if the timestamps allow a promo notification.
   */
  suspend fun validateTimestamps(deviceId: String): Boolean
}
