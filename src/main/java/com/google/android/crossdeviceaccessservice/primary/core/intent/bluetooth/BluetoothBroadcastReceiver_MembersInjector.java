/*
 * Sets each dependency field of a BluetoothBroadcastReceiver through its own static method. Each
 * method writes the given value straight into the instance with no check, so a null argument
 * leaves that field null. The methods share no state and need no fixed order, and each one only
 * overwrites its own field.
 */
package com.google.android.crossdeviceaccessservice.primary.core.intent.bluetooth;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.connection.UpdateConnectionStateUseCase;

import dagger.Lazy;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class BluetoothBroadcastReceiver_MembersInjector {
  public static void injectLogger(BluetoothBroadcastReceiver instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectIoScope(BluetoothBroadcastReceiver instance, CoroutineScope ioScope) {
    instance.ioScope = ioScope;
  }

  public static void injectUpdateConnectionStateUseCase(BluetoothBroadcastReceiver instance,
      UpdateConnectionStateUseCase updateConnectionStateUseCase) {
    instance.updateConnectionStateUseCase = updateConnectionStateUseCase;
  }

  // The listeners arrive as a raw dagger Lazy, so they are built only when the receiver first
  // calls get() on it.
  public static void injectBluetoothBroadcastReceiverListeners(BluetoothBroadcastReceiver instance,
      Lazy bluetoothBroadcastReceiverListeners) {
    instance.bluetoothBroadcastReceiverListeners = bluetoothBroadcastReceiverListeners;
  }
}
