package com.google.android.crossdeviceaccessservice.common.ext.time

import com.google.protobuf.Timestamp
import java.time.Instant

/** Converts an [Instant] to a Protobuf [Timestamp]. */
fun Instant.toTimestamp(): Timestamp =
  Timestamp.newBuilder().setSeconds(epochSecond).setNanos(nano).build()

/** Converts a Protobuf [Timestamp] to an [Instant]. */
fun Timestamp.toInstant(): Instant = Instant.ofEpochSecond(seconds, nanos.toLong())
