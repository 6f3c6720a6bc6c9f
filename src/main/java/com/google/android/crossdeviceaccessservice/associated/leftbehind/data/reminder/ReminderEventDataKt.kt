/*
 * Turns a stored ReminderEvent proto into a ReminderEventData value.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder

import com.google.android.crossdeviceaccessservice.associated.leftbehind.proto.ReminderEvent
import com.google.android.crossdeviceaccessservice.common.ext.time.toInstant
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.toDepartureDetectorType

/**
 * An unset timestamp becomes null, not the proto default; the location provider type maps to a
 * departure detector type.
 */
fun ReminderEvent.toData(): ReminderEventData =
    ReminderEventData(
        if (hasTimestamp()) timestamp.toInstant() else null,
        triggerResult,
        departureResult,
        finalLocationProviderType.toDepartureDetectorType(),
        numOfDepartureDetections,
    )
