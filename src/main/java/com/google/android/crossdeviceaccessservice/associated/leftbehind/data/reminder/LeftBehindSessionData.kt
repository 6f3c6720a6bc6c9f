/*
 * Holds one left-behind session as three optional events and writes it to the LeftBehindSession
 * proto. toData in LeftBehindSessionDataKt does the reverse, so fields left unset survive a round
 * trip.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder

import com.google.android.crossdeviceaccessservice.associated.leftbehind.proto.LeftBehindSession

data class LeftBehindSessionData(
    val triggerEvent: TriggerEventData? = null,
    val reminderEvent: ReminderEventData? = null,
    val reminderInteractionEvent: ReminderInteractionEventData? = null,
) {
  fun toProto(): LeftBehindSession {
    return LeftBehindSession.newBuilder()
      .apply {
        // Each setter runs only for a non-null event, so a missing event stays unset in the proto
        // and its has-check reports false.
        if (triggerEvent != null) {
          setTriggerEvent(triggerEvent.toProto())
        }
        if (reminderEvent != null) {
          setReminderEvent(reminderEvent.toProto())
        }
        if (reminderInteractionEvent != null) {
          setReminderInteractionEvent(reminderInteractionEvent.toProto())
        }
      }
      .build()
  }
}
