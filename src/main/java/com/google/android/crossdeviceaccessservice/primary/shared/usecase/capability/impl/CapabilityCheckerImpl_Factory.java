/*
 * Builds CapabilityCheckerImpl from a Logger and a wearable CapabilityClient. create stores the
 * two providers. Each get asks both providers for a value, the logger first, and passes them to
 * newInstance, which calls the constructor. Each get therefore yields a new checker, even if the
 * providers hand back shared instances.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.CapabilityClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CapabilityCheckerImpl_Factory implements Factory<CapabilityCheckerImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<CapabilityClient> capabilityClientProvider;

  private CapabilityCheckerImpl_Factory(Provider<Logger> loggerProvider,
      Provider<CapabilityClient> capabilityClientProvider) {
    this.loggerProvider = loggerProvider;
    this.capabilityClientProvider = capabilityClientProvider;
  }

  @Override
  public CapabilityCheckerImpl get() {
    return newInstance(loggerProvider.get(), capabilityClientProvider.get());
  }

  public static CapabilityCheckerImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<CapabilityClient> capabilityClientProvider) {
    return new CapabilityCheckerImpl_Factory(loggerProvider, capabilityClientProvider);
  }

  /**
   * Can be called directly when both dependencies are already at hand, skipping the providers.
   */
  public static CapabilityCheckerImpl newInstance(Logger logger, CapabilityClient capabilityClient) {
    return new CapabilityCheckerImpl(logger, capabilityClient);
  }
}
