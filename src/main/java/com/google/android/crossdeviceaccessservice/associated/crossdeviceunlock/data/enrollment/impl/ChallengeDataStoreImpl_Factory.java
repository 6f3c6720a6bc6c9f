/*
 * Creates ChallengeDataStoreImpl objects from a DataStore and a logger. create wraps the two
 * providers. Each get resolves both and calls newInstance, which builds a fresh
 * ChallengeDataStoreImpl every time, so this factory keeps no store between calls.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.impl;

import androidx.datastore.core.DataStore;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChallengeDataStoreImpl_Factory implements Factory<ChallengeDataStoreImpl> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<Logger> loggerProvider;

  private ChallengeDataStoreImpl_Factory(Provider<DataStore> dataStoreProvider,
      Provider<Logger> loggerProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ChallengeDataStoreImpl get() {
    return newInstance(dataStoreProvider.get(), loggerProvider.get());
  }

  public static ChallengeDataStoreImpl_Factory create(
      Provider<DataStore> dataStoreProvider, Provider<Logger> loggerProvider) {
    return new ChallengeDataStoreImpl_Factory(dataStoreProvider, loggerProvider);
  }

  public static ChallengeDataStoreImpl newInstance(DataStore dataStore, Logger logger) {
    // Arguments go DataStore first, then logger, which is the reverse of
    // EnrollmentDataStoreImpl_Factory.
    return new ChallengeDataStoreImpl(dataStore, logger);
  }
}
