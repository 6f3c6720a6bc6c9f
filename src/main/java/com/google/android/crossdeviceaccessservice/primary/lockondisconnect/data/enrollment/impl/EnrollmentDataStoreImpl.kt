/*
 * Reads and writes the last unenroll time kept in an EnrollmentInfo proto DataStore. Every read
 * goes through getEnrollmentInfo, which turns any exception into the default instance, so
 * getLastUnenrollTimestamp returns null both when nothing was stored and when the read failed. The
 * update keeps the other stored fields.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.impl

import androidx.datastore.core.DataStore
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentDataStore
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto.EnrollmentInfo
import java.time.Instant
import kotlinx.coroutines.flow.first

class EnrollmentDataStoreImpl(
  private val logger: Logger,
  private val dataStore: DataStore<EnrollmentInfo>,
) : EnrollmentDataStore {

  suspend fun getEnrollmentInfo(): EnrollmentInfo {
    return try {
      // first() takes the current snapshot and stops collecting.
      dataStore.data.first()
    } catch (exception: Exception) {
      logger.atWarning("Failed to get enrollment info.", exception)
      EnrollmentInfo.getDefaultInstance()
    }
  }

  override suspend fun getLastUnenrollTimestamp(): Instant? {
    val info = getEnrollmentInfo()
    // The presence check keeps an unset field apart from a stored 0, which would otherwise become
    // the epoch.
    if (!info.hasLastUnenrollTimestampMillis()) {
      logger.atInfo("No last unenroll timestamp found.")
      return null
    }
    return Instant.ofEpochMilli(info.lastUnenrollTimestampMillis)
  }

  override suspend fun updateLastUnenrollTimestamp(lastUnenrollTimestamp: Instant) {
    dataStore.updateData { it.toBuilder().setLastUnenrollTimestampMillis(lastUnenrollTimestamp.toEpochMilli()).build() }
  }
}
