/*
 * Decides whether a Bluetooth broadcast should change the stored connected flag of the enrolled
 * device, and writes the new flag when it should. The current device's enrollment is checked
 * first. The intent action then picks a branch: ACL connect or disconnect for an enrolled address,
 * or the adapter state-change action when it reports STATE_OFF. Only the paths that call
 * setDeviceConnected return true; every other path logs and returns false without writing.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.service.impl

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import com.google.android.crossdeviceaccessservice.associated.shared.data.connection.AssociatedConnectionRepository
import com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.common.ext.intent.btAdapterState
import com.google.android.crossdeviceaccessservice.common.ext.intent.btDevice
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.service.CheckPreconditionUseCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

/**
 * Implementation of [CheckPreconditionUseCase] that checks whether an incoming Bluetooth intent
 * should update the stored connection state of the enrolled device.
 */
class CheckPreconditionUseCaseImpl(
  private val logger: Logger,
  private val leftBehindEnrollmentRepository: EnrollmentRepository,
  private val connectionRepository: AssociatedConnectionRepository
) : CheckPreconditionUseCase {

  override suspend operator fun invoke(intent: Intent): Boolean {
    // Checked before the action, so no event of any kind writes state while the current device is
    // not enrolled.
    if (!leftBehindEnrollmentRepository.isCurrentDeviceEnrolled()) {
      logger.atWarning("CheckPreconditionUseCaseImpl: Current device is not enrolled")
      return false
    }
    when (intent.action) {
      null -> {
        logger.atWarning("CheckPreconditionUseCaseImpl: Intent action is null")
        return false
      }
      BluetoothDevice.ACTION_ACL_CONNECTED, BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
        val btDevice = intent.btDevice
        if (btDevice == null) {
          logger.atWarning("CheckPreconditionUseCaseImpl: Bluetooth device is null")
          return false
        }
        val macAddress = btDevice.address

        // The current device being enrolled is not enough: events for any address that is not
        // itself enrolled are ignored.
        if (!leftBehindEnrollmentRepository.isDeviceEnrolled(macAddress)) {
          logger.atInfo(
            "CheckPreconditionUseCaseImpl: BluetoothAddress[${btDevice.address}] is not enrolled"
          )
          return false
        }

        // The state the event implies is true for ACTION_ACL_CONNECTED and false for
        // ACTION_ACL_DISCONNECTED.
        val isDeviceConnected = intent.action == BluetoothDevice.ACTION_ACL_CONNECTED
        // Drops events that disagree with the device's own reported state; for example, an
        // ACL_DISCONNECTED (false) arriving while btDevice.isConnected is still true returns
        // false.
        if (btDevice.isConnected != isDeviceConnected) {
          logger.atInfo(
            "CheckPreconditionUseCaseImpl: Bluetooth device connection state is unchanged, btDevice.isConnected=${btDevice.isConnected}"
          )
          return false
        }

        val currentConnectionState = connectionRepository.isDeviceConnected()
        // Comparing with the stored flag limits writes to real transitions; a second CONNECTED
        // after a stored true returns false, so true means the repository actually changed.
        if (isDeviceConnected == currentConnectionState) {
          logger.atInfo(
            "CheckPreconditionUseCaseImpl: Redundant connection event ignored"
          )
          return false
        }

        logger.atInfo(
          "CheckPreconditionUseCaseImpl: Updating connection state to [$isDeviceConnected]"
        )
        connectionRepository.setDeviceConnected(isDeviceConnected)
        return true
      }
      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_STATE_CHANGED" -> {
        // Only a transition to STATE_OFF is handled here.
        val adapterState = intent.btAdapterState()
        // Any adapter state other than STATE_OFF, such as turning on, leaves the stored flag
        // untouched.
        if (adapterState == null || adapterState != BluetoothAdapter.STATE_OFF) {
          logger.atInfo(
            "CheckPreconditionUseCaseImpl: Bluetooth is not disabled, adapterState=${intent.btAdapterState()}"
          )
          return false
        }

        val isDeviceConnected = connectionRepository.isDeviceConnected()
        // Bluetooth turning off can only clear the flag, and nothing is written when it is already
        // false.
        if (!isDeviceConnected) {
          logger.atInfo("CheckPreconditionUseCaseImpl: Already disconnected, ignoring BT off event")
          return false
        }

        logger.atInfo(
          "CheckPreconditionUseCaseImpl: Updating connection state to [false]"
        )
        connectionRepository.setDeviceConnected(false)
        return true
      }
      else -> {
        logger.atWarning(
          "CheckPreconditionUseCaseImpl: Unsupported action: ${intent.action}"
        )
        return false
      }
    }
  }
}
