package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment

import java.time.Instant

interface EnrollmentDataStore {
  /**
   * A successful null means no timestamp is stored.
   */
  suspend fun getLastUnenrollTimestamp(): Result<Instant?>
  /**
   * Null is accepted.
   */
  suspend fun updateLastUnenrollTimestamp(instant: Instant?): Result<Unit>
}
