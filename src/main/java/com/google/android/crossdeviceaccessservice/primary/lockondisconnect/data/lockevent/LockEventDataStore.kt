package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto.LockEvent
import java.time.Instant

/** The stored times and trigger of the current Lock on Disconnect event; null when unset. */
interface LockEventDataStore {
  suspend fun getLockEventTimestamp(): Instant?

  suspend fun getTriggerTimestamp(): Instant?

  suspend fun getTriggerType(): LockEvent.TriggerType?

  suspend fun getAirplaneModeTimestamp(): Instant?

  suspend fun updateLockEventTimestamp(timestamp: Instant)

  suspend fun updateTriggerTimestamp(timestamp: Instant)

  suspend fun updateTriggerType(triggerType: LockEvent.TriggerType)

  suspend fun updateAirplaneModeTimestamp(timestamp: Instant)
}
