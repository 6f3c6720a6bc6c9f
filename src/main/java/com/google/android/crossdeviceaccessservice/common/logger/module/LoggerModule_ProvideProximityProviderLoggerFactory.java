/*
 * Returns the proximity-provider Logger built by LoggerModule.INSTANCE; create() always returns
 * the same factory from its holder, since the factory carries no state.
 */
package com.google.android.crossdeviceaccessservice.common.logger.module;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerModule_ProvideProximityProviderLoggerFactory implements Factory<Logger> {
  @Override
  public Logger get() {
    return provideProximityProviderLogger();
  }

  public static LoggerModule_ProvideProximityProviderLoggerFactory create() {
    return LoggerModule_ProvideProximityProviderLoggerFactory$InstanceHolder.INSTANCE;
  }

  public static Logger provideProximityProviderLogger() {
    // The null check runs on every call, so a module returning null fails at injection time.
    return Preconditions.checkNotNullFromProvides(LoggerModule.INSTANCE.provideProximityProviderLogger());
  }
}
