/*
 * Builds partial wake locks from the system power service, which keep the CPU running while the
 * screen may turn off. The returned lock is not yet acquired, so callers must acquire and release
 * it themselves.
 */
package com.google.android.crossdeviceaccessservice.common.data.infrastructure

import android.content.Context
import android.os.PowerManager

/** Helpers for obtaining wake locks */
object WakeLockHelper {

  /**
   * Creates PowerManager.WakeLock with PowerManager.PARTIAL_WAKE_LOCK as a default
   *
   * @param context The context to use for obtaining the PowerManager service
   * @param tag The tag to identify the wake lock for debugging
   * @return A new wake lock instance
   */
  fun createWakeLock(context: Context, tag: String): PowerManager.WakeLock {
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag)
  }
}
