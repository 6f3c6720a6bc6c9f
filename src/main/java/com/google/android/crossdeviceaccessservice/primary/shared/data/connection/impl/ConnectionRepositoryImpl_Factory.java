/*
 * Builds ConnectionRepositoryImpl objects from three providers: a logger, a DataStore and an
 * InstantSource clock. create() keeps the providers. get() asks each one for a value in the order
 * logger, store, clock and hands them to newInstance, which calls the constructor with the same
 * argument order.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.connection.impl;

import androidx.datastore.core.DataStore;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

public final class ConnectionRepositoryImpl_Factory implements Factory<ConnectionRepositoryImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<InstantSource> instantSourceProvider;

  private ConnectionRepositoryImpl_Factory(Provider<Logger> loggerProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<InstantSource> instantSourceProvider) {
    this.loggerProvider = loggerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.instantSourceProvider = instantSourceProvider;
  }

  @Override
  public ConnectionRepositoryImpl get() {
    // Each call constructs a new repository, since the factory stores only the three providers.
    return newInstance(loggerProvider.get(), dataStoreProvider.get(), instantSourceProvider.get());
  }

  public static ConnectionRepositoryImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<InstantSource> instantSourceProvider) {
    return new ConnectionRepositoryImpl_Factory(loggerProvider, dataStoreProvider, instantSourceProvider);
  }

  /**
   * Keep the parameter order in step with the constructor, because get() passes its values
   * positionally.
   */
  public static ConnectionRepositoryImpl newInstance(Logger logger,
      DataStore dataStore, InstantSource instantSource) {
    return new ConnectionRepositoryImpl(logger, dataStore, instantSource);
  }
}
