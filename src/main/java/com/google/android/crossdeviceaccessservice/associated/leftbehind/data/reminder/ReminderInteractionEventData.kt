package com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder

import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DismissalReason
import com.google.android.crossdeviceaccessservice.associated.leftbehind.proto.ReminderInteractionEvent
import com.google.android.crossdeviceaccessservice.common.ext.time.toTimestamp
import java.time.Instant

/** Data structure to store the data of Reminder Dismissal event. */
data class ReminderInteractionEventData(val timestamp: Instant?, val dismissalReason: DismissalReason) {

  /**
   * Round-trips with ReminderInteractionEvent.toData: a null timestamp stays unset in the proto
   * and reads back as null.
   */
  fun toProto(): ReminderInteractionEvent =
    ReminderInteractionEvent.newBuilder()
      .apply {
        // Qualified so the builder's own getters do not shadow these fields.
        val timestamp = this@ReminderInteractionEventData.timestamp
        // Leaving the field unset keeps null distinct from any real instant.
        if (timestamp != null) {
          setTimestamp(timestamp.toTimestamp())
        }
        setDismissalReason(this@ReminderInteractionEventData.dismissalReason)
      }
      .build()
}
