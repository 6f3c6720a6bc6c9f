/*
 * Offers a main-thread guard that only acts on eng and userdebug builds.
 */
package com.google.android.crossdeviceaccessservice.common.concurrent.debug.utils

import android.os.Build
import android.os.Looper

/** Shared utilities for concurrent. */
object DebugUtils {
  /**
   * Computed once, so user builds skip the looper check entirely.
   */
  private val DEBUG = Build.TYPE == "eng" || Build.TYPE == "userdebug"

  fun enforceNotMainThreadInDebug() {
    if (DEBUG && Looper.myLooper() == Looper.getMainLooper()) {
      // error() throws IllegalStateException.
      error(
        "This method must be called from a background scope (e.g., ioScope) and " +
          "NOT from the Main thread."
      )
    }
  }
}
