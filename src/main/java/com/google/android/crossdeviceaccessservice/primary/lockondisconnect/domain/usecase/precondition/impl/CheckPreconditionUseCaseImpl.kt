/*
 * Decides whether a received broadcast intent should go on to lock-on-disconnect handling, by
 * running a fixed chain of checks in which any failure returns false. invoke first rejects an
 * unbonded Bluetooth device, an active pause window, a missing enrolled node, and a phone that is
 * insecure or already locked. An insecure phone is also unenrolled as a side effect. It then
 * requires an action-specific enrollment match, the BLUETOOTH_CONNECT permission and the watch
 * being on body, in that order. A permission-change intent that finds the permission revoked
 * passes even when those three checks fail.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.precondition.impl

import android.Manifest
import android.app.KeyguardManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent

import com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository.DeviceLockRepository
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.utils.wear.getNodeIdWithTimeout
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CheckPauseDurationExpiredUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.precondition.CheckPreconditionUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.data.connection.ConnectionRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.ConnectionInfo
import com.google.android.crossdeviceaccessservice.primary.shared.data.sensor.repository.SensorRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.trustedplaces.TrustedPlacesRepository
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase
import com.google.android.gms.wearable.NodeClient

class CheckPreconditionUseCaseImpl(
  private val context: Context,
  private val logger: Logger,
  private val nodeClient: NodeClient,
  private val deviceLockRepository: DeviceLockRepository,
  private val connectionRepository: ConnectionRepository,
  private val enrollmentRepository: EnrollmentRepository,
  private val onBodySensorRepository: SensorRepository,
  private val checkPermissionUseCase: CheckPermissionUseCase,
  private val trustedPlacesRepository: TrustedPlacesRepository,
  private val checkPauseDurationExpiredUseCase: CheckPauseDurationExpiredUseCase
) : CheckPreconditionUseCase {
  /**
   * This is a getter, so the system service is looked up from the context on every access rather
   * than stored.
   */
  private val keyguardManager: KeyguardManager
    get() = context.getSystemService(KeyguardManager::class.java)
  /**
   * Checks all preconditions for the given intent.
   *
   * @param intent The intent for which to check preconditions.
   * @return `true` if all preconditions are met, `false` otherwise.
   */
  override suspend fun invoke(intent: Intent): Boolean {
    // This is null when the intent carries no device extra. The bond check is then skipped, but
    // the ACL branch of the enrollment check later fails on the missing address.
    val bluetoothDevice =
      intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)

    if (bluetoothDevice != null && !checkBluetoothDeviceIsBonded(bluetoothDevice)) {
      logger.atInfo("CheckPreconditionUseCaseImpl: bluetooth device is not bonded")
      return false
    }
    // The pause use case returns true once the pause has expired, so false here means a pause is
    // still running.
    if (!checkPauseDurationExpiredUseCase()){
      logger.atInfo("CheckPreconditionUseCaseImpl: during the pause duration")
      return false
    }
    // The enrolled node id feeds the lock-screen, enrollment and on-body checks, so nothing can
    // proceed without it.
    val associatedNodeId = enrollmentRepository.getEnrolledAssociatedNodeId()
    if (associatedNodeId == null) {
      logger.atInfo("CheckPreconditionUseCaseImpl: no associated node enrolled")
      return false
    }
    // This runs before the other checks because it can unenroll the node on an insecure phone.
    if (!checkLockScreenPrecondition(associatedNodeId)) return false
    // && short-circuits, so the permission check and the on-body sensor query run only if every
    // earlier check passed.
    val preconditionsMet =
      checkEnrollmentPrecondition(intent, associatedNodeId, bluetoothDevice) &&
        checkPermissionPrecondition(intent) &&
        checkOnBodyPrecondition(associatedNodeId)
    // Evaluated regardless of the other preconditions.
    val revokingPermission = isRevokingPermission(intent)
    // For example, an ACTION_PERMISSION_STATE_CHANGED intent hits the else branch of
    // checkEnrollmentPrecondition, so preconditionsMet is false. The result is then true only when
    // BLUETOOTH_CONNECT is now denied, and only if the lock-screen check already passed.
    return preconditionsMet || revokingPermission
  }

  private fun checkBluetoothDeviceIsBonded(bluetoothDevice: BluetoothDevice): Boolean {
    return bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED
  }

  /**
   * An insecure phone unenrolls the node and fails. A secure but locked phone fails without
   * touching enrollment.
   */
  private suspend fun checkLockScreenPrecondition(associatedNodeId: String): Boolean {
    if (!keyguardManager.isDeviceSecure) {
      logger.atInfo(
        "CheckPreconditionUseCaseImpl: device is not secure, unenroll the device"
      )
      enrollmentRepository.unenroll(associatedNodeId)
      return false
    } else if (deviceLockRepository.isDeviceLocked()) {
      logger.atInfo("CheckPreconditionUseCaseImpl: device is locked")
      return false
    }
    return true
  }

  /** Check if the enrollment precondition is met. */
  private suspend fun checkEnrollmentPrecondition(
    intent: Intent,
    associatedNodeId: String,
    bluetoothDevice: BluetoothDevice?
  ): Boolean {
    // Only the four listed actions can pass. Any other action, including the permission-state
    // action, yields false.
    return when (intent.action) {
      BluetoothDevice.ACTION_ACL_CONNECTED,
      BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
        checkConnectionEnrollmentPrecondition(intent, associatedNodeId, bluetoothDevice)
      }
      ACTION_STATE_CHANGED,
      ACTION_AIRPLANE_MODE_CHANGED -> {
        checkBluetoothStateEnrollmentPrecondition(intent, associatedNodeId)
      }
      else -> {
        return false
      }
    }
  }

  /**
   * Checks whether the intent reports a permission change that left BLUETOOTH_CONNECT revoked.
   */
  private suspend fun isRevokingPermission(intent: Intent) =
    intent.action == ACTION_PERMISSION_STATE_CHANGED &&
      !checkPermissionUseCase(Manifest.permission.BLUETOOTH_CONNECT)

  /** Check if the necessary permissions have been granted. */
  private suspend fun checkPermissionPrecondition(intent: Intent): Boolean {
    // A denied permission is logged with the action being dropped and fails the check.
    if (!checkPermissionUseCase(Manifest.permission.BLUETOOTH_CONNECT)) {
      logger.atWarning(
        "CheckPreconditionUseCaseImpl: Missing BLUETOOTH_CONNECT permission, " +
          "ignoring action ${intent.action}"
      )
      return false
    }
    return true
  }

  /** Check if the device is on body. */
  private suspend fun checkOnBodyPrecondition(associatedNodeId: String): Boolean {
    // The sensor state reported for the enrolled node is returned unchanged as the result.
    val isOnBody = onBodySensorRepository.watchOnBodyState(associatedNodeId)
    logger.atInfo("CheckPreconditionUseCaseImpl: $associatedNodeId isOnBody: $isOnBody")
    return isOnBody
  }

  /** Check if the connection between the phone and the Wear OS device is enrolled. */
  private suspend fun checkConnectionEnrollmentPrecondition(
    intent: Intent,
    associatedNodeId: String,
    bluetoothDevice: BluetoothDevice?
  ): Boolean {
    // An ACL_DISCONNECTED intent is ignored while the device still reports a connection.
    if (
      intent.action == BluetoothDevice.ACTION_ACL_DISCONNECTED && (bluetoothDevice?.isConnected == true)
    ) {
      // The transport extra is logged as -1 when the intent does not carry it.
      logger.atInfo(
        "CheckPreconditionUseCaseImpl: Received ACL_DISCONNECTED intent but the bluetoothDevice " +
          "is still connected, transport ${intent.getIntExtra(BluetoothDevice.EXTRA_TRANSPORT, -1)}"
      )
      return false
    }
    // A null device gives a null address here, so ACL intents without a device extra always fail.
    val bluetoothAddress = bluetoothDevice?.address
    if (bluetoothAddress == null) {
      logger.atInfo("CheckPreconditionUseCaseImpl: bluetoothAddress is null")
      return false
    }

    // The Bluetooth address is mapped to a Wear node id. A null result is treated as the device
    // not being a Wear OS device.
    val nodeId = nodeClient.getNodeIdWithTimeout(logger, bluetoothAddress)

    if (nodeId == null) {
      logger.atInfo("CheckPreconditionUseCaseImpl: disconnected device is not a Wear OS device")
      return false
    } else if (nodeId != associatedNodeId) {
      logger.atInfo(
        "CheckPreconditionUseCaseImpl: disconnected device is not enrolled on the primary device"
      )
      return false
    }
    return true
  }

  /** Check if the Bluetooth state enrollment precondition is met. */
  private suspend fun checkBluetoothStateEnrollmentPrecondition(
    intent: Intent,
    associatedNodeId: String
  ): Boolean {
    // A missing EXTRA_STATE defaults to STATE_OFF, so an intent without the extra counts as
    // Bluetooth being disabled.
    val isBluetoothDisabled =
      intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF) ==
        BluetoothAdapter.STATE_OFF
    val isAirplaneModeIntent = intent.action == ACTION_AIRPLANE_MODE_CHANGED
    val wasConnected =
      connectionRepository.getConnectionState(associatedNodeId) ==
        ConnectionInfo.ConnectionState.CONNECTION_STATE_CONNECTED
    logger.atInfo(
      "CheckPreconditionUseCaseImpl: $associatedNodeId " +
        "wasConnected: $wasConnected, isBluetoothDisabled: $isBluetoothDisabled, " +
        "isAirpalneModeIntent: $isAirplaneModeIntent"
    )
    // Example: STATE_CHANGED with STATE_ON while connected gives false. AIRPLANE_MODE_CHANGED with
    // STATE_ON while connected gives true. Any combination gives false if the stored connection
    // state is not CONNECTED.
    return (isBluetoothDisabled || isAirplaneModeIntent) && wasConnected
  }

  /**
   * These action strings are compared against intent.action to choose which checks apply.
   */
  private companion object {
    const val ACTION_STATE_CHANGED =
      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_STATE_CHANGED"
    const val ACTION_AIRPLANE_MODE_CHANGED =
      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_AIRPLANE_MODE_CHANGED"
    const val ACTION_PERMISSION_STATE_CHANGED =
      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_PERMISSION_STATE_CHANGED"
  }

}
