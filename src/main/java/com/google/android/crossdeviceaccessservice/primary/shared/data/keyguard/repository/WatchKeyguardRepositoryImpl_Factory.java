/*
 * Creates WatchKeyguardRepositoryImpl objects from a Wearable DataClient and a logger, both pulled
 * from providers each time get() runs. create() only stores the providers, and newInstance is the
 * static path for callers holding both dependencies directly.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.keyguard.repository;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.DataClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WatchKeyguardRepositoryImpl_Factory implements Factory<WatchKeyguardRepositoryImpl> {
  private final Provider<DataClient> dataClientProvider;

  private final Provider<Logger> loggerProvider;

  private WatchKeyguardRepositoryImpl_Factory(Provider<DataClient> dataClientProvider,
      Provider<Logger> loggerProvider) {
    this.dataClientProvider = dataClientProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WatchKeyguardRepositoryImpl get() {
    // The order is data client then logger, unlike the logger-first factories above, because
    // newInstance mirrors this constructor.
    return newInstance(dataClientProvider.get(), loggerProvider.get());
  }

  public static WatchKeyguardRepositoryImpl_Factory create(Provider<DataClient> dataClientProvider,
      Provider<Logger> loggerProvider) {
    return new WatchKeyguardRepositoryImpl_Factory(dataClientProvider, loggerProvider);
  }

  public static WatchKeyguardRepositoryImpl newInstance(DataClient dataClient, Logger logger) {
    return new WatchKeyguardRepositoryImpl(dataClient, logger);
  }
}
