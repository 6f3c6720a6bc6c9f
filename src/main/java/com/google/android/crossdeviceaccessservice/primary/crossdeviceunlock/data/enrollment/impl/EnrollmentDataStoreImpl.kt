/*
 * Reads and replaces the single stored EnrollmentInfo message through a DataStore, so a read
 * failure yields a logged warning and a default value instead of an exception.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.impl

import androidx.datastore.core.DataStore

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.EnrollmentDataStore
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EnrollmentInfo

import kotlinx.coroutines.flow.first

/** Impl of [EnrollmentDataStore] to save enrollment state to DataStore. */
class EnrollmentDataStoreImpl(
  private val logger: Logger,
  private val dataStore: DataStore<EnrollmentInfo>,
) : EnrollmentDataStore {

  override suspend fun get(): EnrollmentInfo {
    try {
      return dataStore.data.first()
    } catch (@Suppress("TrappingGeneralException") exception: Exception) {
      logger.atWarning("Failed to get enrollment info.", exception)
      // The default instance stands in for any read error, so callers cannot tell a failed read
      // from an empty store.
      return EnrollmentInfo.getDefaultInstance()
    }
  }

  /**
   * The transform ignores the current value and writes the given message whole; exceptions from
   * updateData reach the caller.
   */
  override suspend fun update(enrollmentInfo: EnrollmentInfo) = dataStore.updateData { enrollmentInfo }
}
