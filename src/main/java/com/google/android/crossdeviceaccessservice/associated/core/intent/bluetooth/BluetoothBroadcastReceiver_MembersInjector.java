/*
 * Sets the logger, the I/O coroutine scope and the precondition use case on a
 * BluetoothBroadcastReceiver that already exists, with one static method per field. Each method
 * assigns its field directly, so those fields must stay non-private and visible from this package.
 */
package com.google.android.crossdeviceaccessservice.associated.core.intent.bluetooth;

import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.service.CheckPreconditionUseCase;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import kotlinx.coroutines.CoroutineScope;

public abstract class BluetoothBroadcastReceiver_MembersInjector {
  public static void injectLogger(BluetoothBroadcastReceiver instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectIoScope(BluetoothBroadcastReceiver instance, CoroutineScope ioScope) {
    instance.ioScope = ioScope;
  }

  public static void injectCheckPreconditionUseCase(BluetoothBroadcastReceiver instance,
      CheckPreconditionUseCase checkPreconditionUseCase) {
    instance.checkPreconditionUseCase = checkPreconditionUseCase;
  }
}
