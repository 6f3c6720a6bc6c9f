/*
 * Answers UWB questions for the device: whether the hardware feature exists, whether the radio is
 * on, and whether ranging is held back by system regulation. It can also switch UWB on. The
 * blocking checks register an adapter-state callback on backgroundExecutor, wait on a one-shot
 * CountDownLatch that the callback counts down, and unregister in finally. A missing feature, a
 * missing UwbManager, a timeout or an interrupt all give false.
 */
package com.google.android.crossdeviceaccessservice.common.data.proximity.impl

import android.content.Context
import android.content.pm.PackageManager
import android.uwb.UwbManager
import com.google.android.crossdeviceaccessservice.common.concurrent.debug.utils.DebugUtils
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Utility class for checking the availability of UWB Ranging on the device. Waits on latches for
 * adapter state callbacks, bounded by timeouts.
 */
class UwbRangingUtils(
  private val context: Context,
  private val logger: Logger,
  private val backgroundExecutor: Executor,
) {
  /** Checks if UWB is supported on the device, based on its hardware and feature settings. */
  fun isRangingMethodSupported(): Boolean {
    // Reads only the platform feature flag and says nothing about whether the radio is switched
    // on.
    val isUwbSupported = context.packageManager.hasSystemFeature(PackageManager.FEATURE_UWB)
    logger.atInfo("$TAG: isUwbSupported: $isUwbSupported")
    return isUwbSupported
  }

  /** Checks if UWB is enabled on the device. */
  fun isRangingMethodEnabled(): Boolean {
    val uwbManager = context.getSystemService(UwbManager::class.java)
    val isUwbEnabled: Boolean = uwbManager?.isUwbEnabled() ?: false
    logger.atInfo("$TAG: isUwbEnabled: $isUwbEnabled")
    return isUwbEnabled
  }

  /**
   * Checks if UWB ranging is restricted. The value is queried using a callback and awaited with a
   * timeout.
   */
  fun isRangingMethodRestricted(): Boolean {
    // This call blocks for up to RESTRICTED_RANGING_CHECK_TIMEOUT_MILLIS while waiting for the
    // callback, so debug builds reject callers on the main thread.
    DebugUtils.enforceNotMainThreadInDebug()

    val isUwbSupported = isRangingMethodSupported()
    if (!isUwbSupported) {
      logger.atInfo("$TAG: Uwb is not supported, assuming ranging is not restricted")
      return false
    }

    val uwbManager = context.getSystemService(UwbManager::class.java)
    // Without a manager no callback can be registered, so the check falls back to not restricted.
    if (uwbManager == null) {
      logger.atInfo("$TAG: UwbManager is null, assuming ranging is not restricted")
      return false
    }

    val latch = CountDownLatch(1)
    // Holds the answer that the callback writes on the executor thread; it stays null until the
    // callback runs.
    val isRangingRestricted = Ref.ObjectRef<Boolean?>()

    val adapterStateCallback =
      object : UwbManager.AdapterStateCallback {
        override fun onStateChanged(state: Int, reason: Int) {
          logger.atDebug("$TAG: Adapter state changed, state: $state, reason: $reason")
          // Only the SYSTEM_REGULATION reason counts as restricted; any other reason gives false,
          // whatever the state.
          isRangingRestricted.element =
            reason == UwbManager.AdapterStateCallback.STATE_CHANGED_REASON_SYSTEM_REGULATION
          latch.countDown()
        }
      }

    return try {
      uwbManager.registerAdapterStateCallback(backgroundExecutor, adapterStateCallback)

      // True means the callback counted down within 1000 ms, and false means the wait ran out.
      val callbackArrived: Boolean =
        latch.await(RESTRICTED_RANGING_CHECK_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
      if (!callbackArrived) {
        logger.atWarning("$TAG: Timed out waiting for UWB state check")
        return false
      }

      // The latch makes the callback's write visible here, because countDown happens-before a
      // successful await returns; a null value still maps to false.
      val currentRangingRestrictedState: Boolean = isRangingRestricted.element ?: false
      logger.atInfo("$TAG: isRangingRestricted: $currentRangingRestrictedState")
      return currentRangingRestrictedState
    } catch (e: InterruptedException) {
      logger.atWarning("$TAG: Interrupted while waiting for UWB state check", e)
      false
    } finally {
      logger.atDebug("$TAG: Unregistering adapter state callback")
      // Runs on every exit, including the early return on timeout, so the callback never stays
      // registered.
      uwbManager.unregisterAdapterStateCallback(adapterStateCallback)
    }
  }

  /**
   * Enables UWB ranging if it is not already enabled. If UWB is already enabled, the method returns
   * true. If UWB is not supported, the method returns false.
   *
   * @param waitForResult If true, the method will wait for UWB to be enabled before returning.
   */
  fun enableRangingMethod(waitForResult: Boolean): Boolean {
    DebugUtils.enforceNotMainThreadInDebug()

    val isRangingMethodSupported = isRangingMethodSupported()
    if (!isRangingMethodSupported) {
      logger.atInfo("$TAG: Uwb is not supported, assuming ranging can't be enabled")
      return false
    }

    // When UWB is already on, this returns true without calling setUwbEnabled or waiting.
    if (isRangingMethodEnabled()) {
      logger.atDebug("$TAG: UWB is already enabled")
      return true
    }

    val uwbManager = context.getSystemService(UwbManager::class.java)
    if (uwbManager == null) {
      return false
    }

    return try {
      uwbManager?.setUwbEnabled(true)
      // Without waiting, true only means the enable request was sent, not that the radio is on.
      if (!waitForResult) {
        logger.atDebug("$TAG: Enabling UWB without waiting for result")
        return true
      }
      // Blocks for up to 5000 ms waiting for the adapter to leave the disabled state.
      waitForRangingMethodEnabled(ENABLEMENT_TIMEOUT_MILLIS, uwbManager)
    } catch (e: SecurityException) {
      logger.atWarning("$TAG: SecurityException while enabling UWB", e)
      false
    } catch (e: InterruptedException) {
      logger.atWarning("$TAG: Interrupted while waiting for UWB to be enabled", e)
      false
    }
  }

  /**
   * Waits for UWB to be enabled within a specified timeout.
   *
   * @param timeoutMillis The maximum time to wait for UWB to be enabled.
   * @return True if UWB was successfully enabled within the timeout, false otherwise.
   */
  fun waitForRangingMethodEnabled(timeoutMillis: Long): Boolean {
    val uwbManager = context.getSystemService(UwbManager::class.java)
    if (uwbManager == null) {
      logger.atWarning("$TAG: UwbManager is null, skipping waiting for UWB to be enabled")
      return false
    }
    return waitForRangingMethodEnabled(timeoutMillis, uwbManager)
  }

  /**
   * Shared by the public overload and enableRangingMethod; the caller supplies a non-null manager.
   */
  private fun waitForRangingMethodEnabled(timeoutMillis: Long, uwbManager: UwbManager): Boolean {
    DebugUtils.enforceNotMainThreadInDebug()
    val latch = CountDownLatch(1)

    val adapterStateCallback =
      UwbManager.AdapterStateCallback { state, _ ->
        if (state != UwbManager.AdapterStateCallback.STATE_DISABLED) {
          latch.countDown()
        }
      }

    return try {
      uwbManager.registerAdapterStateCallback(backgroundExecutor, adapterStateCallback)
      // Returns false when timeoutMillis passes with no non-disabled state reported.
      val isUwbEnabled: Boolean = latch.await(timeoutMillis, TimeUnit.MILLISECONDS)
      logger.atInfo("$TAG: UWB enabled within timeout: $isUwbEnabled")
      isUwbEnabled
    } catch (e: InterruptedException) {
      logger.atWarning("$TAG: Interrupted while waiting for UWB to be enabled", e)
      false
    } finally {
      uwbManager.unregisterAdapterStateCallback(adapterStateCallback)
    }
  }

  companion object {
    private const val TAG = "UwbRangingUtils"
    /**
     * The restriction check waits 1 s, while enabling waits 5 s.
     */
    private const val RESTRICTED_RANGING_CHECK_TIMEOUT_MILLIS = 1000L
    private const val ENABLEMENT_TIMEOUT_MILLIS = 5000L
  }
}
