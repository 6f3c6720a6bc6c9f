/*
 * Supplies the Logger from CrossDeviceUnlockLoggerModule.INSTANCE as a Dagger Factory. get() and
 * the static provideCrossDeviceUnlockLogger() both call that module method, so each call asks the
 * module again, and both throw NullPointerException on null. create() returns one stateless
 * factory from the holder class.
 */
package com.google.android.crossdeviceaccessservice.common.hilt.crossdeviceunlock.module.crossdeviceunlock;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;

public final class CrossDeviceUnlockLoggerModule_ProvideCrossDeviceUnlockLoggerFactory implements Factory<Logger> {
  @Override
  public Logger get() {
    return provideCrossDeviceUnlockLogger();
  }

  /**
   * Each call returns the same instance, so callers must not expect a fresh factory.
   */
  public static CrossDeviceUnlockLoggerModule_ProvideCrossDeviceUnlockLoggerFactory create() {
    return CrossDeviceUnlockLoggerModule_ProvideCrossDeviceUnlockLoggerFactory$InstanceHolder.INSTANCE;
  }

  public static Logger provideCrossDeviceUnlockLogger() {
    Logger logger = CrossDeviceUnlockLoggerModule.INSTANCE.provideCrossDeviceUnlockLogger();
    // A provides method must not hand out null.
    if (logger == null) {
      throw new NullPointerException();
    }
    return logger;
  }
}
