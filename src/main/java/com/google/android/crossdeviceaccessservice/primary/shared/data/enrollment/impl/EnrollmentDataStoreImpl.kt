/*
 * Keeps the time of the last enrollment state change as epoch milliseconds inside the
 * EnrollmentInfo proto held by a DataStore. Reads take the current snapshot and fall back to the
 * default instance if reading throws, so a missing or unreadable value comes back as null. Writes
 * go through updateData, which keeps the proto's other fields.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.impl

import androidx.datastore.core.DataStore
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentDataStore
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.EnrollmentInfo
import java.time.Instant
import kotlinx.coroutines.flow.first

class EnrollmentDataStoreImpl(
  private val logger: Logger,
  private val dataStore: DataStore<EnrollmentInfo>,
) : EnrollmentDataStore {
  /** Extracts the enrollment info from the datastore. */
  private suspend fun getEnrollmentInfo(): EnrollmentInfo {
    return try {
      dataStore.data.first()
    } catch (e: Exception) {
      logger.atWarning(
        "Failed to get enrollment info.",
        e
      )
      EnrollmentInfo.getDefaultInstance()
    }
  }

  /** Extracts the timestamp of the last enrollment state change. */
  override suspend fun getLastEnrollmentStateChangeTimestamp(): Instant? {
    val enrollmentInfo = getEnrollmentInfo()
    // An unset field reads as 0, so without this check an unset timestamp would be returned as
    // Instant.EPOCH.
    if (!enrollmentInfo.hasLastEnrollmentStateChangeTimestampMillis()) {
      logger.atInfo("No last enrollment state change timestamp found.")
      return null
    }
    return Instant.ofEpochMilli(enrollmentInfo.getLastEnrollmentStateChangeTimestampMillis())
  }

  /** Updates the informational timestamp */
  override suspend fun updateLastEnrollmentStateChangeTimestamp(timestamp: Instant) {
    dataStore.updateData {
      // toEpochMilli drops any part of the instant finer than a millisecond.
      it.toBuilder().setLastEnrollmentStateChangeTimestampMillis(timestamp.toEpochMilli()).build()
    }
  }
}
