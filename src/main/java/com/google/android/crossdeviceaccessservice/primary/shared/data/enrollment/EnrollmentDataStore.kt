package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment

import java.time.Instant

/**
 * Holds a single timestamp for the device, null until first updated.
 */
interface EnrollmentDataStore {
  /**
   * Extracts the timestamp of the last enrollment state change. Null indicates that the timestamp
   * was not set yet.
   */
  suspend fun getLastEnrollmentStateChangeTimestamp(): Instant?

  /** Updates the informational timestamp */
  suspend fun updateLastEnrollmentStateChangeTimestamp(timestamp: Instant)
}
