package com.google.android.crossdeviceaccessservice.associated.core.intent.bluetooth

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.crossdeviceaccessservice.associated.leftbehind.service.LeftBehindService
import com.google.android.crossdeviceaccessservice.common.ext.service.startForegroundServiceSafely
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.service.CheckPreconditionUseCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * BroadcastReceiver for Bluetooth events.
 *
 * This receiver handles Bluetooth ACL connection and state change intents and starts
 * [LeftBehindService] when the preconditions for the received intent are met.
 */
@AndroidEntryPoint class BluetoothBroadcastReceiver : Hilt_BluetoothBroadcastReceiver() {

  @Inject lateinit var logger: Logger
  @Inject lateinit var checkPreconditionUseCase: CheckPreconditionUseCase
  @Inject lateinit var ioScope: CoroutineScope

  override fun onReceive(context: Context, intent: Intent) {
    super.onReceive(context, intent)

    // A null action is never in the set, so it is rejected here. Every check before goAsync
    // returns without taking a pending result, so none needs finish().
    if (!allowedActions.contains(intent.action)) {
      logger.atWarning("BluetoothBroadcastReceiver: invalid action=${intent.action}")
      return
    }

    logger.atInfo("BluetoothBroadcastReceiver: Received action=${intent.action}")

    if (
      ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) !=
        PackageManager.PERMISSION_GRANTED
    ) {
      logger.atWarning(
        "BluetoothBroadcastReceiver: Missing BLUETOOTH_CONNECT permission, ignoring action ${intent.action}"
      )
      return
    }

    // Use [BroadcastReceiver#goAsync] to keep the broadcast alive while the work below runs
    // asynchronously.
    val pendingResult: BroadcastReceiver.PendingResult = goAsync()

    // The launch of the [LeftBehindService] is handled asynchronously on the IO scope.
    ioScope.launch {
      try {
        // Upper bound for the asynchronous processing of the broadcast.
        val processingTimeout = 50.seconds
        // The job comes from ioScope.launch, so its parent is ioScope, not this coroutine. On
        // timeout only the join is cancelled, and the service start may still run after finish().
        withTimeout(processingTimeout) { triggerLeftBehind(context, intent)?.join() }
      } catch (e: TimeoutCancellationException) {
        logger.atWarning("BluetoothBroadcastReceiver: Processing timed out", e)
      } catch (e: Exception) {
        logger.atError("BluetoothBroadcastReceiver: Error processing Bluetooth broadcast", e)
      } finally {
        // It is crucial to call finish() so the system knows the
        // receiver is done processing
        pendingResult.finish()
      }
    }
  }

  private suspend fun triggerLeftBehind(context: Context, intent: Intent): Job? =
    ioScope.launch {
      // A false precondition ends the job normally, and finish() still runs in the outer finally.
      if (!checkPreconditionUseCase(intent)) {
        logger.atInfo(
          "BluetoothBroadcastReceiver: Skipping LeftBehindService start for action ${intent.action}"
        )
        return@launch
      }

      val serviceIntent = Intent(context, LeftBehindService::class.java)
      // The action is copied so the service sees the same event. Extras are copied only when
      // present.
      serviceIntent.action = intent.action
      intent.extras?.let { serviceIntent.putExtras(it) }
      context.startForegroundServiceSafely(serviceIntent)
    }

  companion object {
    private val allowedActions =
      setOf(
        BluetoothDevice.ACTION_ACL_CONNECTED,
        BluetoothDevice.ACTION_ACL_DISCONNECTED,
        "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_STATE_CHANGED",
      )
  }
}
