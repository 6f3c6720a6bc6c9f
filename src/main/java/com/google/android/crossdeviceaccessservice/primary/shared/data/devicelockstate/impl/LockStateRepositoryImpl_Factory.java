/*
 * Builds LockStateRepositoryImpl objects from three Dagger providers. create() only stores the
 * providers, and each get() pulls a logger, a data store and an instant source from them and
 * passes them to newInstance, which calls the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.devicelockstate.impl;

import androidx.datastore.core.DataStore;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

public final class LockStateRepositoryImpl_Factory implements Factory<LockStateRepositoryImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<InstantSource> instantSourceProvider;

  private LockStateRepositoryImpl_Factory(Provider<Logger> loggerProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<InstantSource> instantSourceProvider) {
    this.loggerProvider = loggerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.instantSourceProvider = instantSourceProvider;
  }

  @Override
  public LockStateRepositoryImpl get() {
    // Every call queries all three providers again and constructs a new repository, since nothing
    // is cached in this factory.
    return newInstance(loggerProvider.get(), dataStoreProvider.get(), instantSourceProvider.get());
  }

  public static LockStateRepositoryImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<InstantSource> instantSourceProvider) {
    return new LockStateRepositoryImpl_Factory(loggerProvider, dataStoreProvider, instantSourceProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the logger, data store and
   * instant source.
   */
  public static LockStateRepositoryImpl newInstance(Logger logger,
      DataStore dataStore, InstantSource instantSource) {
    return new LockStateRepositoryImpl(logger, dataStore, instantSource);
  }
}
