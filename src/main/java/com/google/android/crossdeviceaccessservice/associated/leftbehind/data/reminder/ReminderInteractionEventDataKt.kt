/*
 * Reads a ReminderInteractionEvent proto back into ReminderInteractionEventData.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder

import com.google.android.crossdeviceaccessservice.associated.leftbehind.proto.ReminderInteractionEvent
import com.google.android.crossdeviceaccessservice.common.ext.time.toInstant

/**
 * Checking hasTimestamp keeps a missing timestamp as null.
 */
fun ReminderInteractionEvent.toData(): ReminderInteractionEventData =
  ReminderInteractionEventData(
    if (hasTimestamp()) timestamp.toInstant() else null,
    dismissalReason,
  )
