package com.google.android.crossdeviceaccessservice.common.data.accessibility

/**
 * Utility interface providing access to system accessibility values.
 */
interface AccessibilityUtils {

  /**
   * Returns the system value for accessibility timeout that is the recommended minimum timeout
   * in millis for tasks that users want to be completed.
   */
  fun getTimeoutMillis(defaultTimeoutMillis: Int): Int
}
