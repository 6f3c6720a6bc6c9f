package com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder

import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DisconnectionReason
import com.google.android.crossdeviceaccessservice.associated.leftbehind.proto.TriggerEvent
import com.google.android.crossdeviceaccessservice.common.ext.time.toTimestamp
import java.time.Instant

/** Data structure to store the data of TriggerEvent. */
data class TriggerEventData(val timestamp: Instant?, val disconnectionReason: DisconnectionReason) {

  /**
   * Inverse of TriggerEvent.toData; a null timestamp leaves the proto field unset, so it reads
   * back as null.
   */
  fun toProto(): TriggerEvent =
    TriggerEvent.newBuilder()
      .apply {
        // Qualified so the builder's own getters do not shadow these fields.
        val timestamp = this@TriggerEventData.timestamp
        if (timestamp != null) {
          setTimestamp(timestamp.toTimestamp())
        }
        // The disconnection reason is always written, even when there is no timestamp.
        setDisconnectionReason(this@TriggerEventData.disconnectionReason)
      }
      .build()
}
