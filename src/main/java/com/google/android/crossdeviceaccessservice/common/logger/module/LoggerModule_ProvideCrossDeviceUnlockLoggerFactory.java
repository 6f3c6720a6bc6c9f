/*
 * Supplies the cross-device-unlock Logger from LoggerModule.INSTANCE; get() and the static method
 * both delegate there, and create() reuses one stateless factory.
 */
package com.google.android.crossdeviceaccessservice.common.logger.module;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerModule_ProvideCrossDeviceUnlockLoggerFactory implements Factory<Logger> {
  @Override
  public Logger get() {
    return provideCrossDeviceUnlockLogger();
  }

  public static LoggerModule_ProvideCrossDeviceUnlockLoggerFactory create() {
    return LoggerModule_ProvideCrossDeviceUnlockLoggerFactory$InstanceHolder.INSTANCE;
  }

  public static Logger provideCrossDeviceUnlockLogger() {
    // A null from the module fails here with an exception rather than reaching injected code.
    return Preconditions.checkNotNullFromProvides(LoggerModule.INSTANCE.provideCrossDeviceUnlockLogger());
  }
}
