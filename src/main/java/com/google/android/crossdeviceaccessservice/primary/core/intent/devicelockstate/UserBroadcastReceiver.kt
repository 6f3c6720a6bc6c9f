/*
 * Handles the device-locked-state broadcast. It reads the locked flag from the intent, passes it
 * to the lock-state use case, and then passes the flag and intent to every registered
 * `DeviceLockStateCallback`. The work runs on the injected scope under `goAsync()`. Any other
 * action is logged and ends the work before callbacks are fetched.
 */
package com.google.android.crossdeviceaccessservice.primary.core.intent.devicelockstate

import android.content.Context
import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.devicelockstate.DeviceLockStateCallback
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.devicelockstate.UpdateLockStateUseCase
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserBroadcastReceiver : Hilt_UserBroadcastReceiver() {
  @Inject lateinit var scope: CoroutineScope
  @Inject lateinit var updateLockStateUseCase: UpdateLockStateUseCase
  /**
   * Wrapped in `Lazy`, the callback set is only built at the first `get()`, which runs only after
   * a handled action.
   */
  @Inject lateinit var deviceLockStateCallbacks: Lazy<Set<@JvmSuppressWildcards DeviceLockStateCallback>>
  @Inject lateinit var logger: Logger

  override fun onReceive(context: Context, intent: Intent) {
    super.onReceive(context, intent)

    logger.atInfo("UserBroadcastReceiver: onReceive: ${intent.action}")
    val pendingResult = goAsync()
    scope.launch {
      try {
        // A null result means the action is not handled, so no listener is notified.
        val isDeviceLocked = updateLockState(context, intent) ?: return@launch

        val callbacks = deviceLockStateCallbacks.get()
        logger.atInfo("UserBroadcastReceiver: Notifying ${callbacks.size} listeners")
        for (callback in callbacks) {
          // Each call has its own try block, so one listener that throws is logged and the rest
          // are still invoked.
          try {
            callback.invoke(isDeviceLocked, intent)
          } catch (e: Exception) {
            logger.atError("UserBroadcastReceiver: Failed to invoke callback", e)
          }
        }
      } finally {
        // This runs on every path, including the early `return@launch`, so the broadcast is always
        // finished.
        pendingResult.finish()
      }
    }
  }

  /**
   * Returns the locked flag for the handled action or `null` for any other action. For the handled
   * action, the use case has already run before the result comes back.
   */
  private suspend fun updateLockState(context: Context, intent: Intent): Boolean? =
    when (intent.action) {
      ACTION_DEVICE_LOCKED_STATE_CHANGED -> {
        // A missing extra reads as `false`, so an intent without it is treated as unlocked.
        val isDeviceLocked = intent.getBooleanExtra(EXTRA_IS_DEVICE_LOCKED, false)
        logger.atInfo("UserBroadcastReceiver: isDeviceLocked: $isDeviceLocked")
        // This suspends until the use case completes, so the lock state is updated before any
        // callback sees it.
        updateLockStateUseCase(isDeviceLocked)
        isDeviceLocked
      }

      else -> {
        logger.atWarning("UserBroadcastReceiver: Unsupported action: ${intent.action}")
        null
      }
    }

  companion object {
    private const val ACTION_DEVICE_LOCKED_STATE_CHANGED =
      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_DEVICE_LOCKED_STATE_CHANGED"
    private const val EXTRA_IS_DEVICE_LOCKED =
      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.extra.EXTRA_IS_DEVICE_LOCKED"
  }
}
