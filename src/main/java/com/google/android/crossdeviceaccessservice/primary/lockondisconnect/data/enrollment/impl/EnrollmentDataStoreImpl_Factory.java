/*
 * Builds EnrollmentDataStoreImpl objects from a logger provider and a DataStore provider. create()
 * stores both, and each get() fetches one value from each and constructs a new
 * EnrollmentDataStoreImpl through newInstance.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.impl;

import androidx.datastore.core.DataStore;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnrollmentDataStoreImpl_Factory implements Factory<EnrollmentDataStoreImpl> {
  private final Provider<Logger> loggerProvider;

  // The DataStore is held as a raw type, so its element type is not checked here. The class
  // suppresses the unchecked and rawtypes warnings for this reason.
  private final Provider<DataStore> enrollmentDataStoreProvider;

  private EnrollmentDataStoreImpl_Factory(Provider<Logger> loggerProvider,
      Provider<DataStore> enrollmentDataStoreProvider) {
    this.loggerProvider = loggerProvider;
    this.enrollmentDataStoreProvider = enrollmentDataStoreProvider;
  }

  @Override
  public EnrollmentDataStoreImpl get() {
    return newInstance(loggerProvider.get(), enrollmentDataStoreProvider.get());
  }

  public static EnrollmentDataStoreImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<DataStore> enrollmentDataStoreProvider) {
    return new EnrollmentDataStoreImpl_Factory(loggerProvider, enrollmentDataStoreProvider);
  }

  public static EnrollmentDataStoreImpl newInstance(Logger logger,
      DataStore enrollmentDataStore) {
    return new EnrollmentDataStoreImpl(logger, enrollmentDataStore);
  }
}
