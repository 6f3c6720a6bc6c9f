/*
 * Supplies WatchRangingCapabilitiesRepositoryImpl objects to Dagger from a DataClient provider and
 * a Logger provider. The create method wraps the two providers. Each get call takes one value from
 * each provider and hands both to newInstance, which calls the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.repository;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.DataClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** A {@link Factory} for {@link WatchRangingCapabilitiesRepositoryImpl}. */
public final class WatchRangingCapabilitiesRepositoryImpl_Factory implements Factory<WatchRangingCapabilitiesRepositoryImpl> {
  private final Provider<DataClient> dataClientProvider;

  private final Provider<Logger> loggerProvider;

  private WatchRangingCapabilitiesRepositoryImpl_Factory(Provider<DataClient> dataClientProvider,
      Provider<Logger> loggerProvider) {
    this.dataClientProvider = dataClientProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WatchRangingCapabilitiesRepositoryImpl get() {
    // Each call builds a new repository, because this factory caches nothing.
    return newInstance(dataClientProvider.get(), loggerProvider.get());
  }

  public static WatchRangingCapabilitiesRepositoryImpl_Factory create(
      Provider<DataClient> dataClientProvider, Provider<Logger> loggerProvider) {
    return new WatchRangingCapabilitiesRepositoryImpl_Factory(dataClientProvider, loggerProvider);
  }

  /**
   * Builds the repository directly from ready values, skipping the providers.
   */
  public static WatchRangingCapabilitiesRepositoryImpl newInstance(DataClient dataClient,
      Logger logger) {
    return new WatchRangingCapabilitiesRepositoryImpl(dataClient, logger);
  }
}
