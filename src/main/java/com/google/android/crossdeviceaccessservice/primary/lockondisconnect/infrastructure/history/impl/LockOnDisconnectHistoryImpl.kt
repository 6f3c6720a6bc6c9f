/*
 * Records lock-on-disconnect events as timestamps in a Preferences DataStore and reads them back.
 * Each device lock adds an epoch-millis string to a string set, while the post-lock notification
 * keeps only its latest time as a single long. The log methods write on ioScope without waiting,
 * so a read made right after may not see the new value yet. The read methods suspend until the
 * store's first snapshot arrives.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.history.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.history.LockOnDisconnectHistory

import dagger.Lazy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

internal class LockOnDisconnectHistoryImpl(
  private val logger: Logger,
  private val clock: Clock,
  private val ioScope: CoroutineScope,
  private val dataStore: Lazy<DataStore<Preferences>>,
) : LockOnDisconnectHistory {
  /**
   * The time is read when the launched coroutine runs, not when this method is called.
   */
  override fun logDeviceLocked() {
    logger.atInfo("LockingHistory: logDeviceLocked")
    ioScope.launch {
      saveDeviceLockedHistory(clock.currentTimeMillis)
    }
  }

  /**
   * Because the values form a set, two locks logged in the same millisecond leave only one entry.
   */
  private suspend fun saveDeviceLockedHistory(timeMillis: Long) {
    dataStore.get().edit { preferences ->
      // Timestamps are stored as strings in a string set.
      preferences[DEVICE_LOCKED_TIMESTAMPS] =
        preferences[DEVICE_LOCKED_TIMESTAMPS].orEmpty() + timeMillis.toString()
    }
  }

  /**
   * Returns an empty list when the store emits nothing or the key is absent. The list order
   * follows the set's iteration order.
   */
  override suspend fun getDeviceLockedHistory(): List<Long> {
    return dataStore.get().data
      .firstOrNull()
      ?.let { it[DEVICE_LOCKED_TIMESTAMPS] }
      ?.map { it.toLong() }
      .orEmpty()
  }

  override fun logPostLockNotificationShown() {
    logger.atInfo("LockingHistory: logPostLockNotificationShown")
    ioScope.launch {
      dataStore.get().edit { preferences ->
        preferences[POST_LOCK_NOTIFICATION_SHOWN_TIMESTAMP] = clock.currentTimeMillis
      }
    }
  }

  /**
   * Returns 0 when no notification has been recorded.
   */
  override suspend fun getLastPostLockNotificationShownTimestamp(): Long {
    return dataStore.get().data
      .firstOrNull()
      ?.let { it[POST_LOCK_NOTIFICATION_SHOWN_TIMESTAMP] }
      ?: 0
  }

  private companion object {
    const val KEY_DEVICE_LOCKED_TIMESTAMPS: String = "device_locked_timestamps"
    val DEVICE_LOCKED_TIMESTAMPS: Preferences.Key<Set<String>> =
      stringSetPreferencesKey(KEY_DEVICE_LOCKED_TIMESTAMPS)
    val POST_LOCK_NOTIFICATION_SHOWN_TIMESTAMP: Preferences.Key<Long> =
      longPreferencesKey("post_lock_notification_shown_timestamp")
  }
}
