package com.google.android.crossdeviceaccessservice.common.time.clock

/** Provides time. */
interface Clock {
  /** Returns the elapsed milliseconds of time since the device booted. */
  val elapsedRealtime: Long

  /** Returns the elapsed milliseconds of time that the device has been in use. */
  val uptimeMillis: Long

  /** Returns the elapsed milliseconds since 1970. */
  val currentTimeMillis: Long
}
