/*
 * Supplies the app Logger by delegating to LoggerModule.INSTANCE; the factory has no state, so
 * create() hands out one shared instance.
 */
package com.google.android.crossdeviceaccessservice.common.logger.module;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerModule_ProvideAppLoggerFactory implements Factory<Logger> {
  @Override
  public Logger get() {
    return provideAppLogger();
  }

  public static LoggerModule_ProvideAppLoggerFactory create() {
    return LoggerModule_ProvideAppLoggerFactory$InstanceHolder.INSTANCE;
  }

  public static Logger provideAppLogger() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // Logger.
    return Preconditions.checkNotNullFromProvides(LoggerModule.INSTANCE.provideAppLogger());
  }
}
