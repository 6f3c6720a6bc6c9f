package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.reminder

/** Sets up the use case */
interface ReminderUseCase {

  /**
   * Handles a connection change of the named device. isBluetoothOff true stands for the adapter
   * turning off, which clears the tracked peripherals.
   */
  suspend operator fun invoke(
    bluetoothName: String?,
    bluetoothAddress: String?,
    isDeviceConnected: Boolean,
    isBluetoothOff: Boolean? = null,
  )

  /** Used as a callback when the alarm goes off. */
  suspend fun alarmElapsed(bluetoothName: String?, onFinishCallback: (() -> Unit)? = null)
}
