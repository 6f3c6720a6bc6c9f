/*
 * Keeps the device lock state and the time it last changed in a proto DataStore. Reads take one
 * snapshot of the stored message. Updates write both fields together in a single transaction.
 * Failures are logged and turned into a fallback: UNKNOWN, null or no change.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.devicelockstate.impl

import androidx.datastore.core.DataStore
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.devicelockstate.LockStateRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.DeviceLockInfo
import java.io.IOException
import java.time.Instant
import java.time.InstantSource
import kotlinx.coroutines.flow.first

/**
 * LockStateRepositoryImpl stores / gets the current device lock state
 * and the last lock state change timestamp to DataStore.
 */
class LockStateRepositoryImpl(
  private val logger: Logger,
  private val dataStore: DataStore<DeviceLockInfo>,
  private val instantSource: InstantSource,
) : LockStateRepository {
  override suspend fun getDeviceLockState(): DeviceLockInfo.DeviceLockState {
    try {
      // first() reads the current stored value once and returns without waiting for later changes;
      // a null state falls back to UNKNOWN.
      val deviceLockInfo = dataStore.data
        .first()
        .deviceLockState ?: DeviceLockInfo.DeviceLockState.LOCK_STATE_UNKNOWN

      logger.atInfo("LockStateRepositoryImpl: getDeviceLockState: $deviceLockInfo")
      return deviceLockInfo
    } catch (e: IOException) {
      logger.atError("IO Error during getLastStateChangeTimestamp: ${e.message}")
      return DeviceLockInfo.DeviceLockState.LOCK_STATE_UNKNOWN
    } catch (e: Exception) {
      logger.atError("Error during getLastStateChangeTimestamp: ${e.message}")
      return DeviceLockInfo.DeviceLockState.LOCK_STATE_UNKNOWN
    }
  }


  override suspend fun getLastStateChangeTimestamp(): Instant? {
    try {
      // A stored value of 0 becomes Instant.EPOCH, not null; null comes only from a failed read.
      val instant = Instant.ofEpochMilli(
        dataStore.data
          .first()
          .lastStateChangeTimestampMillis
      )
      logger.atInfo("LockStateRepositoryImpl: lastStateChangeTimestamp: $instant")
      return instant
    } catch (e: IOException) {
      logger.atError("IO Error during getLastStateChangeTimestamp: ${e.message}")
      return null
    } catch (e: Exception) {
      logger.atError("Error during getLastStateChangeTimestamp: ${e.message}")
      return null
    }
  }

  override suspend fun updateLockState(locked: Boolean) {
    val lockStateToUpdate = if (locked) {
      DeviceLockInfo.DeviceLockState.LOCK_STATE_LOCKED
    } else {
      DeviceLockInfo.DeviceLockState.LOCK_STATE_UNLOCKED
    }

    // The time is taken from the injected source before the write starts, so a fixed source gives
    // predictable timestamps.
    val now = instantSource.instant()
    try {
      // Both fields are set in one updateData call, so readers never see a new state with an old
      // timestamp; toBuilder keeps all other fields.
      dataStore.updateData { preferences ->
        preferences
          .toBuilder()
          .setDeviceLockState(lockStateToUpdate)
          .setLastStateChangeTimestampMillis(now.toEpochMilli())
          .build()
      }
      logger.atInfo("LockStateRepositoryImpl: updateLockState: lockState=$lockStateToUpdate with timestamp $now")
    } catch (e: IOException) {
      logger.atError("IO Error during updating lock state: ${e.message}")
    } catch (e: Exception) {
      logger.atError("Error during updating lock state: ${e.message}")
    }
  }
}
