/*
 * Supplies EnrollmentDataStoreImpl instances from a logger provider and a raw DataStore provider.
 * It follows the same create, get and newInstance path as the eligibility store factory.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.impl;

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
    // Both providers are asked on every get, so each call returns a new EnrollmentDataStoreImpl.
    // The wrapped DataStore is shared only if that provider returns one instance.
    return newInstance(loggerProvider.get(), dataStoreProvider.get());
  }

  public static EnrollmentDataStoreImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<DataStore> dataStoreProvider) {
    return new EnrollmentDataStoreImpl_Factory(loggerProvider, dataStoreProvider);
  }

  public static EnrollmentDataStoreImpl newInstance(Logger logger,
      DataStore dataStore) {
    return new EnrollmentDataStoreImpl(logger, dataStore);
  }
}
