/*
 * Accepts only the Bluetooth ACL and service-state broadcasts and processes each one off the main
 * thread on the injected scope. Every registered listener gets the intent first, then the
 * connection-state use case runs, all under a 50-second timeout. goAsync keeps the broadcast open
 * until the coroutine's finally block finishes it.
 */
package com.google.android.crossdeviceaccessservice.primary.core.intent.bluetooth

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.bluetooth.BluetoothBroadcastReceiverListener
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.connection.UpdateConnectionStateUseCase

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/** [BroadcastReceiver] that listens to Bluetooth broadcasts. */
@AndroidEntryPoint
class BluetoothBroadcastReceiver : Hilt_BluetoothBroadcastReceiver() {
  @Inject lateinit var ioScope: CoroutineScope
  @Inject lateinit var bluetoothBroadcastReceiverListeners: Lazy<Set<BluetoothBroadcastReceiverListener>>
  @Inject lateinit var logger: Logger
  @Inject lateinit var updateConnectionStateUseCase: UpdateConnectionStateUseCase

  private companion object {
    /** Set of allowed actions intercepted by this [BroadcastReceiver]. */
    private val allowedActions =
      setOf(
        // Intent broadcasted to indicate a Bluetooth connection.
        BluetoothDevice.ACTION_ACL_CONNECTED,
        // Intent broadcasted to indicate a Bluetooth disconnection.
        BluetoothDevice.ACTION_ACL_DISCONNECTED,
        "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_STATE_CHANGED",
        "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_AIRPLANE_MODE_CHANGED"
      )
  }

  override fun onReceive(context: Context, intent: Intent) {
    super.onReceive(context, intent)
    // A null or unlisted action is logged and dropped before goAsync is called, so no pending
    // result is left open.
    if (!allowedActions.contains(intent.action)) {
      logger.atWarning("BluetoothBroadcastReceiver: invalid action=${intent.action}")
      return
    }
    logger.atInfo("BluetoothBroadcastReceiver: On Bluetooth broadcast, action=${intent.action}")
    // goAsync lets onReceive return while the coroutine is still running. The pending result must
    // be finished once, which the finally block does.
    val pendingResult = goAsync()
    ioScope.launch {
      try {
        withTimeout(50000L) {
          // Lazy defers building the listener set until the first accepted broadcast, and it is
          // built inside the coroutine rather than on the receiving thread.
          bluetoothBroadcastReceiverListeners.get().forEach {
            // Each listener has its own try/catch, so an exception in one is logged without
            // stopping the remaining listeners or the connection update.
            try {
              it.onReceive(intent)
            } catch (e: Exception) {
              logger.atError(
                "BluetoothBroadcastReceiver: Error processing Bluetooth broadcast in listener",
                e
              )
            }
          }
          // This runs after all listeners, even if some threw. It is skipped when the timeout or
          // an earlier error ends the block first.
          updateConnectionStateUseCase(intent)
        }
      } catch (e: TimeoutCancellationException) {
        logger.atWarning("BluetoothBroadcastReceiver: Bluetooth processing timed out", e)
      } catch (e: Exception) {
        logger.atError("BluetoothBroadcastReceiver: Error processing Bluetooth broadcast", e)
      } finally {
        // This runs after success, timeout and error alike, so the broadcast is always released.
        pendingResult.finish()
      }
    }
  }
}
