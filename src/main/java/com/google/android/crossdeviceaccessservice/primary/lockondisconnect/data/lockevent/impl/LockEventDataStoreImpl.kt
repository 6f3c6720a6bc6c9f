/*
 * Keeps one persisted LockEvent proto in a DataStore, with typed getters and setters for its four
 * fields. Each getter reads a fresh snapshot through getLockEvent. It returns null when that
 * field's presence bit is unset, and converts millisecond fields to Instant. Each update method
 * rewrites only its own field and keeps the rest of the stored event.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.impl

import androidx.datastore.core.DataStore
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.LockEventDataStore
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto.LockEvent
import java.time.Instant
import kotlinx.coroutines.flow.first

/** Implementation of the [LockEventDataStore] interface. */
internal class LockEventDataStoreImpl
constructor(private val logger: Logger, private val dataStore: DataStore<LockEvent>) :
  LockEventDataStore {

  // Takes only the first emission of the data flow, so callers get a one-time snapshot rather than
  // a stream. Any exception falls back to the default instance, where every presence check is
  // false, so all getters then return null.
  suspend fun getLockEvent(): LockEvent =
    try {
      dataStore.data.first()
    } catch (exception: Exception) {
      logger.atWarning("Failed to get lock event, returning default instance", exception)

      LockEvent.getDefaultInstance()
    }

  override suspend fun getLockEventTimestamp(): Instant? {
    val lockEvent = getLockEvent()

    // Checks presence rather than the value, so a stored timestamp of 0 still becomes
    // Instant.EPOCH instead of null.
    if (!lockEvent.hasTimestampMillis()) {
      logger.atInfo("Lock event timestamp not set, returning null")
      return null
    }

    logger.atInfo("Lock event timestamp: ${lockEvent.timestampMillis}")
    return Instant.ofEpochMilli(lockEvent.timestampMillis)
  }

  override suspend fun getTriggerTimestamp(): Instant? {
    val lockEvent = getLockEvent()

    if (!lockEvent.hasTriggerTimestampMillis()) {
      logger.atInfo("Trigger timestamp not set, returning null")
      return null
    }

    logger.atInfo("Trigger timestamp: ${lockEvent.triggerTimestampMillis}")
    return Instant.ofEpochMilli(lockEvent.triggerTimestampMillis)
  }

  override suspend fun getTriggerType(): LockEvent.TriggerType? {
    val lockEvent = getLockEvent()

    if (!lockEvent.hasTriggerType()) {
      logger.atInfo("Trigger type not set, returning null")
      return null
    }

    logger.atInfo("Trigger type: ${lockEvent.triggerType}")
    return lockEvent.triggerType
  }

  override suspend fun getAirplaneModeTimestamp(): Instant? {
    val lockEvent = getLockEvent()

    if (!lockEvent.hasAirplaneModeTimestampMillis()) {
      logger.atInfo("Airplane mode timestamp not set, returning null")
      return null
    }

    logger.atInfo("Airplane mode timestamp: ${lockEvent.airplaneModeTimestampMillis}")
    return Instant.ofEpochMilli(lockEvent.airplaneModeTimestampMillis)
  }

  override suspend fun updateLockEventTimestamp(timestamp: Instant) {
    // updateData runs this transform on the latest stored value as one atomic read-modify-write,
    // so updates to different fields don't erase each other.
    dataStore.updateData { it.toBuilder().setTimestampMillis(timestamp.toEpochMilli()).build() }
  }

  override suspend fun updateTriggerTimestamp(timestamp: Instant) {
    dataStore.updateData {
      it.toBuilder().setTriggerTimestampMillis(timestamp.toEpochMilli()).build()
    }
  }

  override suspend fun updateTriggerType(triggerType: LockEvent.TriggerType) {
    dataStore.updateData { it.toBuilder().setTriggerType(triggerType).build() }
  }

  override suspend fun updateAirplaneModeTimestamp(timestamp: Instant) {
    dataStore.updateData {
      it.toBuilder().setAirplaneModeTimestampMillis(timestamp.toEpochMilli()).build()
    }
  }
}
