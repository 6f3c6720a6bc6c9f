/*
 * Supplies EligibilityDataStoreImpl instances from a logger provider and a DataStore provider. get
 * resolves both providers on each call and hands them to newInstance, which only runs the
 * constructor. create is the static entry that captures the providers, and the private constructor
 * means the factory is only made through create.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.eligibility.impl;

import androidx.datastore.core.DataStore;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EligibilityDataStoreImpl_Factory implements Factory<EligibilityDataStoreImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DataStore> dataStoreProvider;

  private EligibilityDataStoreImpl_Factory(Provider<Logger> loggerProvider,
      Provider<DataStore> dataStoreProvider) {
    this.loggerProvider = loggerProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public EligibilityDataStoreImpl get() {
    return newInstance(loggerProvider.get(), dataStoreProvider.get());
  }

  public static EligibilityDataStoreImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<DataStore> dataStoreProvider) {
    return new EligibilityDataStoreImpl_Factory(loggerProvider, dataStoreProvider);
  }

  public static EligibilityDataStoreImpl newInstance(Logger logger,
      DataStore dataStore) {
    return new EligibilityDataStoreImpl(logger, dataStore);
  }
}
