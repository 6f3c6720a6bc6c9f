/*
 * Builds BiometricAuthCancellationChannel objects from a logger provider. create() captures the
 * provider, and each get() fetches a logger and passes it through newInstance to the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.biometric;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BiometricAuthCancellationChannel_Factory implements Factory<BiometricAuthCancellationChannel> {
  private final Provider<Logger> loggerProvider;

  private BiometricAuthCancellationChannel_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BiometricAuthCancellationChannel get() {
    // There is no caching here, so every call yields a new channel object.
    return newInstance(loggerProvider.get());
  }

  public static BiometricAuthCancellationChannel_Factory create(Provider<Logger> loggerProvider) {
    return new BiometricAuthCancellationChannel_Factory(loggerProvider);
  }

  /**
   * This is static, so callers already holding a Logger can build a channel without a factory.
   */
  public static BiometricAuthCancellationChannel newInstance(Logger logger) {
    return new BiometricAuthCancellationChannel(logger);
  }
}
