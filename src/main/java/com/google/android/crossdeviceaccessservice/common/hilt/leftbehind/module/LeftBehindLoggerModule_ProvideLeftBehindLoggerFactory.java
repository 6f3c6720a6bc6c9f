/*
 * Supplies the Logger from LeftBehindLoggerModule.INSTANCE as a Dagger Factory. get() delegates to
 * the static provideLeftBehindLogger(), which calls the module and throws NullPointerException on
 * null. create() returns one stateless factory from the holder class.
 */
package com.google.android.crossdeviceaccessservice.common.hilt.leftbehind.module;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;

public final class LeftBehindLoggerModule_ProvideLeftBehindLoggerFactory implements Factory<Logger> {
  @Override
  public Logger get() {
    return provideLeftBehindLogger();
  }

  public static LeftBehindLoggerModule_ProvideLeftBehindLoggerFactory create() {
    return LeftBehindLoggerModule_ProvideLeftBehindLoggerFactory$InstanceHolder.INSTANCE;
  }

  /**
   * Static, so code can fetch the logger without a factory instance.
   */
  public static Logger provideLeftBehindLogger() {
    Logger logger = LeftBehindLoggerModule.INSTANCE.provideLeftBehindLogger();
    // A provides method must not hand out null.
    if (logger == null) {
      throw new NullPointerException();
    }
    return logger;
  }
}
