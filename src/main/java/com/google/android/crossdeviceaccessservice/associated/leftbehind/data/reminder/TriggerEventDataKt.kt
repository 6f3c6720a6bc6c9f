/*
 * Reads a TriggerEvent proto back into TriggerEventData.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder

import com.google.android.crossdeviceaccessservice.associated.leftbehind.proto.TriggerEvent
import com.google.android.crossdeviceaccessservice.common.ext.time.toInstant

/**
 * An unset timestamp becomes null, matching toProto, which skips null timestamps.
 */
fun TriggerEvent.toData(): TriggerEventData =
  TriggerEventData(
    if (hasTimestamp()) timestamp.toInstant() else null,
    disconnectionReason,
  )
