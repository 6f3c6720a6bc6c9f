package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment

import java.time.Instant

interface EnrollmentDataStore {
  /** Null when no timestamp is stored. */
  suspend fun getLastUnenrollTimestamp(): Instant?
  suspend fun updateLastUnenrollTimestamp(lastUnenrollTimestamp: Instant)
}
