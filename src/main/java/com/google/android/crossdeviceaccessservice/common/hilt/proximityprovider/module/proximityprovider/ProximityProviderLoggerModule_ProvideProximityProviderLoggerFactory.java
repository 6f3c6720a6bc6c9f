/*
 * Supplies the Logger from ProximityProviderLoggerModule.INSTANCE as a Dagger Factory. get()
 * delegates to the static provideProximityProviderLogger(), which calls the module and throws
 * NullPointerException on null. create() returns one stateless factory from the holder class.
 */
package com.google.android.crossdeviceaccessservice.common.hilt.proximityprovider.module.proximityprovider;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;

public final class ProximityProviderLoggerModule_ProvideProximityProviderLoggerFactory implements Factory<Logger> {
  @Override
  public Logger get() {
    return provideProximityProviderLogger();
  }

  public static ProximityProviderLoggerModule_ProvideProximityProviderLoggerFactory create() {
    return ProximityProviderLoggerModule_ProvideProximityProviderLoggerFactory$InstanceHolder.INSTANCE;
  }

  /**
   * Any caching of the logger is left to the module, since this method calls it again on every
   * call.
   */
  public static Logger provideProximityProviderLogger() {
    Logger logger = ProximityProviderLoggerModule.INSTANCE.provideProximityProviderLogger();
    // A provides method must not hand out null.
    if (logger == null) {
      throw new NullPointerException();
    }
    return logger;
  }
}
