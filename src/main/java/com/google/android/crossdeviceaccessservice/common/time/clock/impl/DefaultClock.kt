/*
 * Answers each Clock property with a fresh read of a platform clock; nothing is cached.
 */
package com.google.android.crossdeviceaccessservice.common.time.clock.impl

import android.os.SystemClock
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock

/** [Clock] reading the system clocks. */
class DefaultClock : Clock {
  override val elapsedRealtime: Long
    get() = SystemClock.elapsedRealtime()

  /**
   * Unlike elapsedRealtime, this stops counting during deep sleep.
   */
  override val uptimeMillis: Long
    get() = SystemClock.uptimeMillis()

  override val currentTimeMillis: Long
    get() = System.currentTimeMillis()
}
