/*
 * Opens and closes one LE GATT connection and turns the asynchronous connection callback into a
 * suspend result. connectGatt stores the handle returned by BluetoothDevice.connectGatt under the
 * object lock. The callback built for that attempt resumes the coroutine at most once, and it
 * resumes with true only for a connected state with GATT_SUCCESS. The callback sets the
 * isConnected flag, and closeGatt clears it. Cancelling the waiting coroutine also calls
 * closeGatt.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl.cs

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattConnectionSettings
import android.bluetooth.BluetoothProfile
import android.bluetooth.connectGatt
import android.content.Context
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.GattConnector
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implementation of [GattConnector] using Android's [BluetoothGatt] API. This class is responsible
 * for connecting/disconnecting to a Gatt server on a Bluetooth peer.
 *
 * This is no-op, if the device is already connected, when connectGatt is called.
 */
internal class GattConnectorImpl(
  private val logger: Logger,
  private val executor: Executor,
) : GattConnector {

  /**
   * Written by connectGatt while holding the object lock, and set to null by closeGatt.
   */
  @Volatile private var gatt: BluetoothGatt? = null
  /**
   * Backs isConnected(). It becomes true on any STATE_CONNECTED callback for the current handle,
   * whatever the status.
   */
  @Volatile private var isConnected: Boolean = false
  /**
   * Lets the continuation be resumed only once per attempt, because a connect event and a later
   * disconnect event can both arrive for the same handle.
   */
  private var isCallbackCompleted = AtomicBoolean(false)

  /** The [BluetoothGattCallback] instance that gets passed to the [BluetoothDevice.connectGatt] */
  private fun getBluetoothGattCallback(
    continuation: CancellableContinuation<Boolean>
  ) = object : BluetoothGattCallback() {
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
      // Ignore events from an earlier handle, so a late disconnect of an old connection can't
      // resume this attempt or clear isConnected.
      // Holding the lock waits until connectGatt has stored the returned handle in the field.
      if (synchronized(this@GattConnectorImpl) { gatt != this@GattConnectorImpl.gatt }) {
        logger.atInfo(
          "GattConnectorImpl: Ignoring onConnectionStateChange for ${gatt.device.address}," +
            " gatt from callback=$gatt, actual gatt=${this@GattConnectorImpl.gatt}"
        )
        return
      }

      // Any other state, such as connecting or disconnecting, has no effect.
      when (newState) {
        BluetoothProfile.STATE_CONNECTED -> {
          logger.atInfo("GattConnectorImpl: Connected to ${gatt.device.address}, status=$status")
          isConnected = true
          // For example, a connected event with a non-success status leaves isConnected true but
          // resumes with false.
          resumeSafely(continuation, status == BluetoothGatt.GATT_SUCCESS)
        }
        BluetoothProfile.STATE_DISCONNECTED -> {
          logger.atInfo("GattConnectorImpl: Disconnected from ${gatt.device.address}, status=$status")
          isConnected = false
          // If the coroutine was already resumed by an earlier connect, only isConnected changes
          // here.
          resumeSafely(continuation, false)
        }
      }
    }
  }

  private fun resumeSafely(continuation: CancellableContinuation<Boolean>, result: Boolean) {
    // isActive skips a cancelled coroutine, and compareAndSet lets only the first event through,
    // so resume is never called twice.
    if (continuation.isActive && isCallbackCompleted.compareAndSet(false, true)) {
      logger.atInfo("GattConnectorImpl: Resuming continuation with result=$result")
      continuation.resume(result)
    }
  }

  override suspend fun connectGatt(context: Context, device: BluetoothDevice): Boolean {
    // When already connected, the existing handle is kept and no second connection is opened.
    if (isConnected()) {
      logger.atInfo("GattConnectorImpl: Already connected to ${device.address}, returning true")
      return true
    }

    // Reset before each attempt so the new continuation can be resumed. The previous value is
    // ignored.
    isCallbackCompleted.getAndSet(false)
    return suspendCancellableCoroutine { continuation ->
      logger.atInfo("GattConnectorImpl: Connecting to ${device.address}")
      synchronized(this@GattConnectorImpl) {
        gatt =
          device.connectGatt(
            DEFAULT_BT_GATT_CONNECTION_SETTINGS,
            executor,
            getBluetoothGattCallback(continuation),
          )
      }

      // With no handle there is no connection to wait for, so the attempt ends here with false.
      if (gatt == null) {
        logger.atWarning("GattConnectorImpl: connectGatt returned null")
        resumeSafely(continuation, false)
      }

      // Cancelling the waiting coroutine disconnects and closes the handle, and it also clears
      // isConnected.
      continuation.invokeOnCancellation {
        logger.atInfo("GattConnectorImpl: Cancelling connection to ${device.address}")
        closeGatt()
      }
    }
  }

  override fun closeGatt() {
    // The field is read again for each call, so this does nothing harmful when gatt is already
    // null.
    isConnected = false
    gatt?.disconnect()
    gatt?.close()
    gatt = null
    logger.atInfo("GattConnectorImpl: Closing GATT connection")
  }

  override fun isConnected(): Boolean {
    return isConnected
  }

  companion object {
    /**
     * Auto-connect is off, which makes this a direct connection attempt over LE, and the MTU is
     * not negotiated automatically.
     */
    private val DEFAULT_BT_GATT_CONNECTION_SETTINGS =
      BluetoothGattConnectionSettings.Builder()
        .setAutoConnectEnabled(false)
        .setTransport(BluetoothDevice.TRANSPORT_LE)
        .setAutomaticMtuEnabled(false)
        .build()
  }
}
