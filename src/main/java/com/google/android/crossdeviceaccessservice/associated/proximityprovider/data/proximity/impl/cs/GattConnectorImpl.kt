/*
 * Suspends a caller until one chosen remote device connects to a local GATT server, while sending
 * out connectable LE advertising so that device can reach it. openGattServer stores the
 * continuation and remote address, opens the server and starts advertising. The server and
 * advertising callbacks then end the wait through resumeSafely, which isCallbackCompleted limits
 * to one resume per call. closeGattServer stops advertising and closes the server, and it also
 * runs when the waiting coroutine is cancelled after advertising began. isAdvertising tracks
 * advertising state across starts, stops and callbacks.
 */
package com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.impl.cs

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertisingSet
import android.bluetooth.le.AdvertisingSetCallback
import android.bluetooth.le.AdvertisingSetParameters
import android.bluetooth.le.BluetoothLeAdvertiser
import android.content.Context
import android.os.ParcelUuid
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.GattConnector
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class GattConnectorImpl(
  val logger: Logger,
  private val context: Context,
  private val scope: CoroutineScope,
) : GattConnector {

  private val bluetoothManager = context.getSystemService(BluetoothManager::class.java)
  private var bluetoothAdapter: BluetoothAdapter = bluetoothManager.adapter
  private var bluetoothLeAdvertiser: BluetoothLeAdvertiser? = null
  private var gattServer: BluetoothGattServer? = null
  /**
   * Holds the continuation of the latest openGattServer call, and each call replaces it. It is not
   * cleared after resuming, so later callbacks still reach it but are filtered out in
   * resumeSafely.
   */
  private var gattContinuation: CancellableContinuation<Boolean>? = null

  var remoteAddress: String? = null
  /**
   * openGattServer sets this to false at the start of each call, and the first compareAndSet in
   * resumeSafely wins. So a connect followed by a disconnect ends the wait only once, with true.
   */
  private val isCallbackCompleted = AtomicBoolean(false)

  private val advertisingSetCallback = object : AdvertisingSetCallback(){
    override fun onAdvertisingSetStarted(set: AdvertisingSet?, txPower: Int, status: Int) {
      if (status == AdvertisingSetCallback.ADVERTISE_SUCCESS) {
        logger.atInfo("GattConnectorImpl: Advertising set started")
        // Advertising is marked running only on success, so stopAdvertising only acts after this
        // callback has fired.
        isAdvertising.compareAndSet(false, true)
      } else {
        logger.atWarning("GattConnectorImpl: Advertising set failed to start with status: $status")
        resumeSafely(false)
      }
    }

    override fun onAdvertisingSetStopped(set: AdvertisingSet?) {
      logger.atInfo("GattConnectorImpl: Advertising set stopped")
      isAdvertising.compareAndSet(true, false)
      // Fails a wait that is still pending when advertising stops. If a connection already
      // returned true, this call does nothing.
      resumeSafely(false)
    }
  }

  val gattServerCallback = object : BluetoothGattServerCallback() {
    @SuppressLint("MissingPermission")
    override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
      logger.atInfo("GattConnectorImpl: onConnectionStateChange: $newState, status=$status device=${device.address}")

      // A non-success status fails the wait before the address filter, whichever device reported
      // it.
      if (status != BluetoothGatt.GATT_SUCCESS) {
        logger.atWarning("GattConnectorImpl: Failed to connect to ${device.address} with status: $status")
        resumeSafely(false)
        return
      }

      // Other devices are logged and ignored, and the wait stays pending.
      if (remoteAddress != device.address) {
        logger.atWarning("GattConnectorImpl: Connected to ${device.address} which is not the remote address")
        return
      }

      // Any other new state falls through without resuming.
      when (newState) {
        BluetoothProfile.STATE_CONNECTED -> {
            logger.atInfo("GattConnectorImpl: Connected to ${device.address}")
            resumeSafely(true)
        }
        BluetoothProfile.STATE_DISCONNECTED -> {
          logger.atInfo("GattConnectorImpl: Disconnected from ${device.address}")
          resumeSafely(false)
        }
      }
    }
  }

  /**
   * Resumes only an active continuation that no earlier callback has completed in this call, so
   * repeated or late callbacks have no effect.
   */
  internal fun resumeSafely(result: Boolean) {
    gattContinuation?.let { continuation ->
      if (continuation.isActive && isCallbackCompleted.compareAndSet(false, true)) {
        logger.atInfo("Complete ranging with result: $result")
        continuation.resume(result)
      }
    }
  }

  @SuppressLint("MissingPermission")
  override suspend fun openGattServer(device: BluetoothDevice): Boolean {
    return suspendCancellableCoroutine { continuation ->
      isCallbackCompleted.getAndSet(false)
      gattContinuation = continuation
      remoteAddress = device.address
      // Depends on remoteAddress having just been set, because isConnected matches connected
      // devices against it.
      if (isConnected()) {
        logger.atWarning("GattConnectorImpl: Already connected to $remoteAddress")
        resumeSafely(true)
        return@suspendCancellableCoroutine
      }
      bluetoothLeAdvertiser = bluetoothAdapter?.bluetoothLeAdvertiser
      if (bluetoothLeAdvertiser == null) {
        logger.atWarning("GattConnectorImpl: Bluetooth LE advertiser is null")
        resumeSafely(false)
        return@suspendCancellableCoroutine
      }

      logger.atInfo("GattConnectorImpl: Opening GATT server")
      // The server is opened before advertising starts, so a connection from the advertised set
      // reaches gattServerCallback.
      gattServer = bluetoothManager.openGattServer(context, gattServerCallback)
      if(startAdvertising()) {
        // The cleanup is registered only once the advertising request has been issued, so
        // cancelling the wait tears down both the server and the advertising.
        continuation.invokeOnCancellation {
          logger.atInfo("GattConnectorImpl: Cancelling connection to ${device.address}")
          closeGattServer()
        }
      } else {
        resumeSafely(false)
        return@suspendCancellableCoroutine
      }
    }
  }

  override fun closeGattServer() {
    logger.atInfo("GattConnectorImpl: Closing GATT connection")
    stopAdvertising()

    gattServer?.close()
    gattServer = null
  }

  @SuppressLint("MissingPermission")
  fun isConnected(): Boolean {
    return bluetoothManager.getConnectedDevices(BluetoothProfile.GATT).filter {
      it.address == remoteAddress
    }.isNotEmpty()
  }

  val isAdvertising = AtomicBoolean(false)

  @SuppressLint("MissingPermission")
  private fun startAdvertising(): Boolean {
    // A running set makes this return false, which fails openGattServer instead of reusing the
    // active set.
    if (isAdvertising.get()) {
      logger.atWarning("GattConnectorImpl: Advertising is already started")
      return false
    }

    val parameters =
      AdvertisingSetParameters.Builder()
        .setConnectable(true)
        .setScannable(false)
        .setInterval(AdvertisingSetParameters.INTERVAL_LOW)
        .setTxPowerLevel(AdvertisingSetParameters.TX_POWER_HIGH)
        .build()

    // Each start advertises a freshly generated random service UUID.
    val data = AdvertiseData.Builder().addServiceUuid(ParcelUuid(UUID.randomUUID())).build()

    return try {
      logger.atInfo("GattConnectorImpl: Starting advertising set")

      // Advertise for 500 * 10 ms with no limit on extended advertising events.
      bluetoothLeAdvertiser?.startAdvertisingSet(
        parameters,
        data,
        null,
        null,
        null,
        500,
        0,
        advertisingSetCallback,
      )

      // True only means the request was sent. Success or failure arrives later in
      // onAdvertisingSetStarted.
      true
    } catch (e: IllegalArgumentException) {
      logger.atWarning("GattConnectorImpl: Failed to start advertising")
      isAdvertising.compareAndSet(true, false)
      false
    }
  }

  @SuppressLint("MissingPermission")
  private fun stopAdvertising() {
    // If the started callback never set the flag, this only logs and returns.
    if (!isAdvertising.get()) {
      logger.atWarning("GattConnectorImpl: Advertising is not started")
      return
    }

    if (bluetoothLeAdvertiser == null) {
      logger.atWarning("GattConnectorImpl: Bluetooth LE advertiser is null at stopAdvertising")
      return
    }

    logger.atInfo("GattConnectorImpl: Stopping advertising set")
    // The stop is reported through onAdvertisingSetStopped, which clears isAdvertising and fails
    // any pending wait.
    bluetoothLeAdvertiser?.stopAdvertisingSet(advertisingSetCallback)
  }
}
