/*
 * Creates EnrollmentDataStoreImpl objects from a logger and a DataStore. Each get resolves both
 * providers and calls newInstance, which constructs a new EnrollmentDataStoreImpl every time with
 * nothing cached. Code that already holds both dependencies can call newInstance directly.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.impl;

import androidx.datastore.core.DataStore;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnrollmentDataStoreImpl_Factory implements Factory<EnrollmentDataStoreImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DataStore> dataStoreProvider;

  private EnrollmentDataStoreImpl_Factory(Provider<Logger> loggerProvider,
      Provider<DataStore> dataStoreProvider) {
    this.loggerProvider = loggerProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public EnrollmentDataStoreImpl get() {
    return newInstance(loggerProvider.get(), dataStoreProvider.get());
  }

  public static EnrollmentDataStoreImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<DataStore> dataStoreProvider) {
    return new EnrollmentDataStoreImpl_Factory(loggerProvider, dataStoreProvider);
  }

  public static EnrollmentDataStoreImpl newInstance(Logger logger,
      DataStore dataStore) {
    // The logger comes first here, whereas ChallengeDataStoreImpl takes its DataStore first.
    return new EnrollmentDataStoreImpl(logger, dataStore);
  }
}
