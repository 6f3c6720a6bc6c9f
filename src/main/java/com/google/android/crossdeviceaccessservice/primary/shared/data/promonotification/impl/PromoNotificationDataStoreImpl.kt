/*
 * Keeps, for each node id, the time a promo notification was last shown and a running index, in a
 * Preferences DataStore under keys that end in the node id. Saving first reads the current record
 * to work out the next index, then writes the timestamp and index in one edit. Reading checks the
 * node's own keys first. If they are missing, it falls back to a single global legacy timestamp,
 * copies it to that node with index 0 and deletes it, so only the first node read afterwards takes
 * it over. Cancellation is always rethrown; other errors are logged, and reads also return them as
 * Result.failure.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.PromoNotificationDataStore
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.PromoRecord

import java.time.Instant

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull

/** Implementation of [PromoNotificationDataStore]. */
class PromoNotificationDataStoreImpl(
  private val dataStore: DataStore<Preferences>,
  private val logger: Logger
) : PromoNotificationDataStore {

  /**
   * The legacy key is global, not per node, and is only read or removed here, never written.
   */
  private companion object {
    val LAST_NOTIFICATION_SHOWN_TIME_KEY =
      longPreferencesKey("last_notification_shown_time")
  }

  override suspend fun saveNotificationShownTimestamp(nodeId: String, timestamp: Instant) {
    if (nodeId.isEmpty()) {
      logger.atError("PromoNotificationDS: nodeId is empty, cannot save notification timestamp")
      return
    }
    try {
      // A failed read counts as no previous record, so the index starts again at 0.
      val nextIndex = getNotificationShownState(nodeId).getOrNull()?.index?.plus(1) ?: 0
      logger.atInfo(
        "PromoNotificationDS: Saving notification timestamp for node $nodeId at index $nextIndex"
      )
      // Both values go in one edit so the timestamp and index never get out of step.
      dataStore.edit { prefs ->
        prefs[getLastTimestampKey(nodeId)] = timestamp.toEpochMilli()
        prefs[getLastIndexKey(nodeId)] = nextIndex
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logger.atError(
        "PromoNotificationDS: Failed to save notification timestamp for node $nodeId",
        e
      )
    }
  }

  override suspend fun getNotificationShownState(nodeId: String): Result<PromoRecord?> {
    if (nodeId.isEmpty()) {
      logger.atError("PromoNotificationDS: nodeId should not be empty")
      return Result.failure(IllegalArgumentException("nodeId should not be empty"))
    }
    try {
      // A data flow that ends without emitting is treated as having no record.
      val prefs = dataStore.data.firstOrNull() ?: return Result.success(null)

      // Check standard node-specific storage
      val lastShownTimestamp = prefs[getLastTimestampKey(nodeId)]
      // The index can be missing when a timestamp exists, for example after migration, so it
      // defaults to 0.
      val index = prefs[getLastIndexKey(nodeId)]

      if (lastShownTimestamp != null) {
        return Result.success(
          PromoRecord(
            index ?: 0,
            Instant.ofEpochMilli(lastShownTimestamp)
          )
        )
      }

      // Check legacy global storage
      val legacyShownTimestamp = prefs[LAST_NOTIFICATION_SHOWN_TIME_KEY]
      if (legacyShownTimestamp != null) {
        logger.atInfo("PromoNotificationDS: Legacy timestamp found. Migrating to node $nodeId")
        // Migration runs as its own edit after this read and checks the legacy key again inside
        // it. If it fails, the error is only logged, and this call still returns the value read
        // above.
        migrateLegacyTimestamp(nodeId)
        return Result.success(
          PromoRecord(
            0,
            Instant.ofEpochMilli(legacyShownTimestamp)
          )
        )
      }

      logger.atInfo("PromoNotificationDS: No standard or legacy timestamp found for node $nodeId")
      return Result.success(null)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logger.atWarning(
        "PromoNotificationDS: Failed to get timestamp state for node $nodeId",
        e
      )
      return Result.failure(e)
    }
  }

  /**
   * Moves the legacy global timestamp to the node-specific keys (with index 0)
   * and removes the legacy key. Read and write happen inside a single
   * `dataStore.edit { }` transaction; if no legacy key is present, nothing changes.
   */
  private suspend fun migrateLegacyTimestamp(nodeId: String) {
    try {
      dataStore.edit { prefs ->
        val legacy = prefs[LAST_NOTIFICATION_SHOWN_TIME_KEY]
        if (legacy != null) {
          logger.atInfo("PromoNotificationDS: Migrating legacy timestamp for node $nodeId")
          prefs[getLastTimestampKey(nodeId)] = legacy
          prefs[getLastIndexKey(nodeId)] = 0
          prefs.remove(LAST_NOTIFICATION_SHOWN_TIME_KEY)
        }
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logger.atError(
        "PromoNotificationDS: Failed to migrate legacy timestamp for node $nodeId",
        e,
      )
    }
  }

  /**
   * Each key is built by appending the raw nodeId, so every node gets its own timestamp and index
   * entries.
   */
  private fun getLastTimestampKey(nodeId: String) =
    longPreferencesKey("last_notification_shown_time_$nodeId")

  private fun getLastIndexKey(nodeId: String) =
    intPreferencesKey("last_notification_shown_index_$nodeId")
}
