/*
 * Supplies the Logger from AppLoggerModule.INSTANCE as a Dagger Factory. get() and the static
 * provideAppLogger() both call that module method and reject a null result. create() returns one
 * shared factory from the holder class, and the factory keeps no fields.
 */
package com.google.android.crossdeviceaccessservice.common.hilt.app.module;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;

public final class AppLoggerModule_ProvideAppLoggerFactory implements Factory<Logger> {
  @Override
  public Logger get() {
    return provideAppLogger();
  }

  /**
   * Each call returns the same instance, so callers must not expect a fresh factory.
   */
  public static AppLoggerModule_ProvideAppLoggerFactory create() {
    return AppLoggerModule_ProvideAppLoggerFactory$InstanceHolder.INSTANCE;
  }

  public static Logger provideAppLogger() {
    Logger logger = AppLoggerModule.INSTANCE.provideAppLogger();
    // A provides method must not hand out null.
    if (logger == null) {
      throw new NullPointerException();
    }
    return logger;
  }
}
