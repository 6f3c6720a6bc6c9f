/*
 * Returns a copy of a LockEvent with its trigger type set to the value given at construction.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.impl

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto.LockEvent
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto.LockEvent.TriggerType

internal class UpdateTriggerTypeAction(private val triggerType: TriggerType) {
  suspend operator fun invoke(event: LockEvent): LockEvent {
    // Protobuf messages are immutable, so the passed event is left unchanged.
    return event.toBuilder().setTriggerType(triggerType).build()
  }
}
