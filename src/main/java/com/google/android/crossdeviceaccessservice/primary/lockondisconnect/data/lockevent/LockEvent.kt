/*
 * Models the stages of a Lock on Disconnect event as a sealed hierarchy and converts trigger
 * sources between representations. A broadcast action string is mapped to the proto TriggerType by
 * getTriggerType, and that value can then be mapped to the atom enum by toAtomTriggerType. Each
 * mapping falls back to its unspecified member for input it does not recognise.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent

import android.bluetooth.BluetoothDevice
import android.hardware.google.pixel.vendor.PixelAtoms.LockOnDisconnectEventOccurred.BiometricAuthResult
import android.hardware.google.pixel.vendor.PixelAtoms.LockOnDisconnectTriggerType
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto.LockEvent.TriggerType

/** Represents a single Lock on Disconnect event during its lifetime. */
sealed class LockEvent {
  /**
   * Holds the proto trigger type, usually the one getTriggerType produced from a broadcast action.
   */
  data class Triggered(val triggerType: TriggerType) : LockEvent()

  data class Locked(val result: BiometricAuthResult?) : LockEvent()

  data class Canceled(val reason: CanceledReason) : LockEvent()

  /** Why a pending lock was called off. */
  enum class CanceledReason {
    BIOMETRIC_AUTH_SUCCESS,
    RECONNECTED,
  }

  companion object {

    /** Maps the broadcast action that triggered the lock to its trigger type. */
    fun getTriggerType(action: String): TriggerType =
      when (action) {
        // Only these four exact action strings are matched. Any other action, including an empty
        // string, yields TRIGGER_UNSPECIFIED. For example, ACTION_ACL_DISCONNECTED gives
        // TRIGGER_BT_DISCONNECTION.
        BluetoothDevice.ACTION_ACL_DISCONNECTED -> TriggerType.TRIGGER_BT_DISCONNECTION
        "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_AIRPLANE_MODE_CHANGED" ->
          TriggerType.TRIGGER_APM_ON
        "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_STATE_CHANGED" ->
          TriggerType.TRIGGER_BT_OFF
        "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_PERMISSION_STATE_CHANGED" ->
          TriggerType.TRIGGER_PERMISSION_REVOKED
        else -> TriggerType.TRIGGER_UNSPECIFIED
      }

    /**
     * Each proto value with a same-named atom value is mapped one to one. Any other proto value
     * falls to the else branch, so a new TriggerType without its own branch here is reported as
     * unspecified.
     */
    fun toAtomTriggerType(triggerType: TriggerType): LockOnDisconnectTriggerType =
      when (triggerType) {
        TriggerType.TRIGGER_BT_DISCONNECTION ->
          LockOnDisconnectTriggerType.TRIGGER_BT_DISCONNECTION
        TriggerType.TRIGGER_BT_OFF -> LockOnDisconnectTriggerType.TRIGGER_BT_OFF
        TriggerType.TRIGGER_APM_ON -> LockOnDisconnectTriggerType.TRIGGER_APM_ON
        TriggerType.TRIGGER_PERMISSION_REVOKED ->
          LockOnDisconnectTriggerType.TRIGGER_PERMISSION_REVOKED
        else -> LockOnDisconnectTriggerType.TRIGGER_UNSPECIFIED
      }
  }
}
