/*
 * Turns Bluetooth broadcasts into stored connection states. An ACL connect or disconnect intent is
 * mapped from the device's address to a wearable node id, and the resulting state is written for
 * that node alone. An adapter-off intent instead marks every stored connection disconnected. Each
 * call handles one intent and keeps no state between calls, and unsupported actions are only
 * logged.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.usecase.connection.impl

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.ext.intent.btAdapterState
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.utils.wear.getNodeIdWithTimeout
import com.google.android.crossdeviceaccessservice.primary.shared.data.connection.ConnectionRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.ConnectionInfo.ConnectionState
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.connection.UpdateConnectionStateUseCase
import com.google.android.gms.wearable.NodeClient

/**
 * Updates the connected status of the secondary device.
 *
 * It is responsible for the consistency and visibility of the connection state, by handling
 * bluetooth ACL connection intents and bluetooth adapter state changes.
 */
class UpdateConnectionStateUseCaseImpl(
  private val nodeClient: NodeClient,
  private val logger: Logger,
  private val connectionRepository: ConnectionRepository,
) : UpdateConnectionStateUseCase {

  private companion object {
    /**
     * Compared directly against intent.action. It differs from the framework's adapter action, so
     * only intents sent with exactly this action reach the adapter branch.
     */
    private const val BluetoothAdapterStateChanged =
      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_STATE_CHANGED"
  }

  /**
   * Suspends on the node lookup and on the repository write, and returns early without writing
   * whenever the device or node cannot be resolved.
   */
  override suspend fun invoke(intent: Intent) {
    when (intent.action) {
      BluetoothDevice.ACTION_ACL_CONNECTED,
      BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
        // This typed overload of getParcelableExtra is the API 33+ form.
        val bluetoothDevice =
          intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
        val bluetoothAddress = bluetoothDevice?.address

        // These checks let the later isConnected call use a non-null device. If either value is
        // missing, the intent is dropped with nothing stored.
        if (bluetoothDevice == null || bluetoothAddress == null) {
          logger.atInfo("UpdateConnectionStateUseCase: bluetoothAddress is null")
          return
        }

        // Get the node id of the bluetooth address.
        val nodeId = nodeClient.getNodeIdWithTimeout(logger, bluetoothAddress)
        // When the lookup yields no node id, nothing is written, so the previously stored state
        // for that device stays as it was.
        if (nodeId == null) {
          logger.atInfo("UpdateConnectionStateUseCase: nodeId is null")
          return
        }

        var isConnected =
            intent.action == BluetoothDevice.ACTION_ACL_CONNECTED
        // The live device state overrides the intent. For example, ACL_DISCONNECTED arriving while
        // bluetoothDevice.isConnected is still true stores CONNECTED rather than DISCONNECTED.
        if (!isConnected && bluetoothDevice.isConnected) {
          logger.atInfo(
            "UpdateConnectionStateUseCase: Received ACL_DISCONNECTED intent but the" +
              " bluetoothDevice is still connected, transport " +
              intent.getIntExtra("android.bluetooth.device.extra.TRANSPORT", -1)
          )
          isConnected = true
        }
        val connectionState =
          if (isConnected)
            ConnectionState.CONNECTION_STATE_CONNECTED
          else ConnectionState.CONNECTION_STATE_DISCONNECTED
        logger.atInfo("UpdateConnectionStateUseCase: updating connection state to $connectionState")
        connectionRepository.updateConnectionState(nodeId, connectionState)
      }
      BluetoothAdapterStateChanged -> {
        val state = intent.btAdapterState()
        // Only STATE_OFF acts. Intermediate states, the on state or a missing state leave stored
        // connections untouched.
        if (state != null && state == BluetoothAdapter.STATE_OFF) {
          logger.atInfo(
            "UpdateConnectionStateUseCase: Bluetooth is disabled, updating all connections" +
              " to DISCONNECTED"
          )
          // Applies to all stored connections at once, since this intent carries no device to
          // resolve to a node id.
          connectionRepository.updateAllConnectionStates(ConnectionState.CONNECTION_STATE_DISCONNECTED)
        }
      }
      else ->
        logger.atWarning(
          "UpdateConnectionStateUseCase: intent action ${intent.action} is not supported for " +
            "connection state update"
        )
    }
  }
}
