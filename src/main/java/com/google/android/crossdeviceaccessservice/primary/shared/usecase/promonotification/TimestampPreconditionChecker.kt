package com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification

/**
 * Validation also writes preferences, so each call has side effects.
 */
interface TimestampPreconditionChecker {

  /**
   * Ensures timestamps are valid and updates the preferences.
   *
   * @param deviceId The address associated with the timestamp check.
   * @return [Result] that contains [Unit].
   */
  suspend fun validateTimestamps(deviceId: String): Any
}
