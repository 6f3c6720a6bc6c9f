package com.google.android.crossdeviceaccessservice.common.data.apm.impl

import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import com.google.android.crossdeviceaccessservice.common.data.apm.ApmUtils
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

/**
 * Default implementation for providing access to APM modifications.
 */
class ApmUtilsImpl(
  private val context: Context,
  private val logger: Logger,
  private val uwbRangingUtils: UwbRangingUtils,
) : ApmUtils {

  /** Returns true if APM is enabled. */
  override fun isApmEnabled(): Boolean {
    // An unset setting falls back to 0, read as disabled; any nonzero value counts as enabled.
    val isApmEnabled = Settings.Global.getInt(
      context.getContentResolver(),
      Settings.Global.AIRPLANE_MODE_ON,
      FALSE_FLAG_VALUE,
    ) != FALSE_FLAG_VALUE

    return isApmEnabled
  }

  /**
   * Disables APM. Returns success or failure.
   *
   * The return value tracks whether the disablement could be triggered or not. If it was not
   * triggered due to already having APM disabled, then true is also returned.
   */
  override fun disableApm(waitForResult: Boolean): Boolean {
    // Already-off returns true too, so callers can't tell it apart from a fresh disablement.
    if (!isApmEnabled()) {
      logger.atInfo("ApmUtilsImpl: APM is already disabled, skipping")
      return true
    }

    logger.atInfo("ApmUtilsImpl: disableApm, waitForResult: $waitForResult")

    val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    if (connectivityManager == null) {
      logger.atWarning("ApmUtilsImpl: ConnectivityManager is null, skipping APM disablement")
      return false
    }

    // Only requests the change; whether it took effect is not checked.
    connectivityManager.setAirplaneMode(false)

    // Waits up to 5,000 ms for UWB ranging; otherwise the method returns right after the request.
    if (waitForResult) {
      // Wait for UWB ranging to come back after leaving APM.
      if (uwbRangingUtils.isRangingMethodSupported()) {
        val rangingEnablementResult =
          uwbRangingUtils.waitForRangingMethodEnabled(UWB_ENABLEMENT_TIMEOUT_MILLIS)
        if (!rangingEnablementResult) {
          logger.atWarning("ApmUtilsImpl: UWB wasn't enabled back within the timeout")
        } else {
          logger.atInfo(
            "ApmUtilsImpl: UWB enabled back within the timeout of $UWB_ENABLEMENT_TIMEOUT_MILLIS" +
                    "ms",
          )
        }
      } else {
        logger.atWarning("ApmUtilsImpl: UWB is not supported, skipping UWB enablement")
      }
    }

    // True even if UWB stayed off or is unsupported; false comes only from a missing
    // ConnectivityManager.
    return true
  }

  companion object {
    // Default value of 0 (FALSE_FLAG_VALUE) indicates that APM is disabled
    private const val FALSE_FLAG_VALUE = 0

    // The timeout allowed for UWB to be re-enabled after disabling APM
    private const val UWB_ENABLEMENT_TIMEOUT_MILLIS = 5_000L
  }
}
