package com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.impl.cs

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.GattConnector
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.Ranger
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.Ranger.RangingResult
import com.google.android.crossdeviceaccessservice.common.data.proximity.RangingConfig
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.utils.wear.getNodeIdWithTimeout
import com.google.android.gms.wearable.NodeClient
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The watch's side of a Bluetooth Channel Sounding session. The phone initiates the session and
 * measures the distance; the watch takes part once the phone is connected to it. So the watch opens
 * a GATT server for the phone's Bluetooth device (found by the phone's node id, [startRanging]'s
 * sessionId), waits for the phone to connect and keeps the connection until the ranging duration
 * ends.
 */
class CsRanger(
  private val context: Context,
  private val logger: Logger,
  private val scope: CoroutineScope,
  private val gattConnector: GattConnector,
  private val nodeClient: NodeClient,
) : Ranger {

  private val isRanging = AtomicBoolean(false)
  @Volatile private var stopped = CompletableDeferred<Unit>()

  init {
    // Like UwbRanger: a session still open when the scope completes is stopped.
    scope.coroutineContext[Job]?.invokeOnCompletion { stopRanging() }
  }

  /**
   * SUCCESS once the phone connected and the ranging duration ended; TIMED_OUT if the phone did not
   * connect within it; FAILED_TO_START without the phone's Bluetooth device or when the GATT server
   * could not take its connection.
   */
  override suspend fun startRanging(config: RangingConfig, sessionId: String?): RangingResult {
    if (!isRanging.compareAndSet(false, true)) {
      logger.atWarning("CsRanger: Ranging is already running.")
      return RangingResult.ALREADY_RUNNING
    }
    try {
      stopped = CompletableDeferred()
      val device = sessionId?.let { findBluetoothDevice(it) }
      if (device == null) {
        logger.atWarning("CsRanger: No bonded Bluetooth device of node $sessionId")
        return RangingResult.FAILED_TO_START
      }
      var connected: Boolean? = null
      withTimeoutOrNull(config.rangingDurationMillis) {
        connected = gattConnector.openGattServer(device)
        // The phone ranges over this connection for the rest of the duration.
        if (connected == true) stopped.await()
      }
      logger.atInfo("CsRanger: Ranging with ${device.address} ended, connected=$connected")
      return when (connected) {
        true -> RangingResult.SUCCESS
        false -> RangingResult.FAILED_TO_START
        null -> RangingResult.TIMED_OUT
      }
    } finally {
      gattConnector.closeGattServer()
      isRanging.set(false)
    }
  }

  /** Closes the GATT server, which ends a wait for the phone's connection. */
  override fun stopRanging() {
    if (isRanging.get()) {
      logger.atInfo("CsRanger: Stop ranging")
      gattConnector.closeGattServer()
      stopped.complete(Unit)
    }
  }

  override fun isRanging(): Boolean = isRanging.get()

  /** The bonded device whose node id is [nodeId]; a failed lookup counts as no match. */
  @SuppressLint("MissingPermission")
  private suspend fun findBluetoothDevice(nodeId: String): BluetoothDevice? {
    val bondedDevices =
      context.getSystemService(BluetoothManager::class.java)?.adapter?.bondedDevices ?: return null
    return bondedDevices.firstOrNull { nodeClient.getNodeIdWithTimeout(logger, it.address) == nodeId }
  }
}
