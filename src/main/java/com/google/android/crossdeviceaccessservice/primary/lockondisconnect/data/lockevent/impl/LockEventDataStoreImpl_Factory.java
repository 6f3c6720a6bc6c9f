/*
 * Builds LockEventDataStoreImpl objects from a logger provider and a DataStore provider. create()
 * stores them, and each get() resolves both and constructs a new LockEventDataStoreImpl through
 * newInstance.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.impl;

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
public final class LockEventDataStoreImpl_Factory implements Factory<LockEventDataStoreImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DataStore> lockEventDataStoreProvider;

  private LockEventDataStoreImpl_Factory(Provider<Logger> loggerProvider,
      Provider<DataStore> lockEventDataStoreProvider) {
    this.loggerProvider = loggerProvider;
    this.lockEventDataStoreProvider = lockEventDataStoreProvider;
  }

  @Override
  public LockEventDataStoreImpl get() {
    // Both providers are called on every get(), logger first. The DataStore value is passed in as
    // an unchecked raw type, which is why the class suppresses the rawtypes and unchecked
    // warnings.
    return newInstance(loggerProvider.get(), lockEventDataStoreProvider.get());
  }

  public static LockEventDataStoreImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<DataStore> lockEventDataStoreProvider) {
    return new LockEventDataStoreImpl_Factory(loggerProvider, lockEventDataStoreProvider);
  }

  public static LockEventDataStoreImpl newInstance(Logger logger,
      DataStore lockEventDataStore) {
    return new LockEventDataStoreImpl(logger, lockEventDataStore);
  }
}
