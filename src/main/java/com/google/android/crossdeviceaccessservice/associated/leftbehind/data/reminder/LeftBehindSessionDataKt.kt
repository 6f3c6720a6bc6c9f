/*
 * Converts a LeftBehindSession proto back into LeftBehindSessionData. It mirrors toProto, so which
 * events are present is kept through a round trip.
 */
@file:JvmName("LeftBehindSessionDataKt")

package com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder

import com.google.android.crossdeviceaccessservice.associated.leftbehind.proto.LeftBehindSession

fun LeftBehindSession.toData(): LeftBehindSessionData {
  // A protobuf getter returns a default instance for an unset message, so the has-check keeps an
  // absent event null rather than a default-filled object.
  val triggerEvent = if (hasTriggerEvent()) triggerEvent.toData() else null

  val reminderEvent = if (hasReminderEvent()) reminderEvent.toData() else null

  val reminderInteractionEvent =
      if (hasReminderInteractionEvent()) reminderInteractionEvent.toData() else null

  return LeftBehindSessionData(
      triggerEvent = triggerEvent,
      reminderEvent = reminderEvent,
      reminderInteractionEvent = reminderInteractionEvent,
  )
}
