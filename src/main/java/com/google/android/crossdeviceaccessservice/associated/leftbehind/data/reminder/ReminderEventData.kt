/*
 * Holds the outcome of one reminder and copies it into a ReminderEvent proto. It converts the
 * timestamp and the location detector type, passes the enums and the count through unchanged, and
 * leaves an absent timestamp unset.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder

import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DepartureResult
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.TriggerResult
import com.google.android.crossdeviceaccessservice.associated.leftbehind.proto.ReminderEvent
import com.google.android.crossdeviceaccessservice.common.ext.time.toTimestamp
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.DepartureDetectorType
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.toLocationProviderType
import java.time.Instant

data class ReminderEventData(
    val timestamp: Instant?,
    val triggerResult: TriggerResult,
    val departureResult: DepartureResult,
    val finalLocationProviderType: DepartureDetectorType?,
    val numOfDepartureDetections: Int,
) {
  fun toProto(): ReminderEvent =
      ReminderEvent.newBuilder()
          .apply {
            // Protobuf builders reject null message values, so a null timestamp skips the setter
            // and leaves the field unset.
            timestamp?.let { setTimestamp(it.toTimestamp()) }
            setTriggerResult(triggerResult)
            setDepartureResult(departureResult)
            // toLocationProviderType is called on a nullable receiver. What a null detector type
            // turns into is decided by that extension.
            setFinalLocationProviderType(finalLocationProviderType.toLocationProviderType())
            // The count is copied as given, with no range check, so a negative value reaches the
            // proto unchanged.
            setNumOfDepartureDetections(numOfDepartureDetections)
          }
          .build()
}
