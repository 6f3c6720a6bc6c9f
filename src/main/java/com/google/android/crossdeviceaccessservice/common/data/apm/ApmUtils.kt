package com.google.android.crossdeviceaccessservice.common.data.apm

/**
 * Utility interface providing access to APM modifications.
 */
interface ApmUtils {

  /** Returns whether APM is enabled or not. */
  fun isApmEnabled(): Boolean

  /**
   * Disables APM. Returns success or failure.
   *
   * The return value tracks whether the disablement could be triggered or not. If it was not
   * triggered due to already having APM disabled, then true is also returned.
   */
  fun disableApm(waitForResult: Boolean): Boolean
}
