/*
 * Builds BiometricAuthResultChannel objects. create() captures a logger provider, and get()
 * fetches a logger and hands it to newInstance, which runs the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.biometric;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BiometricAuthResultChannel_Factory implements Factory<BiometricAuthResultChannel> {
  private final Provider<Logger> loggerProvider;

  private BiometricAuthResultChannel_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BiometricAuthResultChannel get() {
    // Returns a new channel on every call, because the factory keeps only the provider.
    return newInstance(loggerProvider.get());
  }

  public static BiometricAuthResultChannel_Factory create(Provider<Logger> loggerProvider) {
    return new BiometricAuthResultChannel_Factory(loggerProvider);
  }

  public static BiometricAuthResultChannel newInstance(Logger logger) {
    return new BiometricAuthResultChannel(logger);
  }
}
