/*
 * Supplies the lock-on-disconnect history DataStore to Dagger by delegating to a method on a held
 * LockOnDisconnectHistoryDataStoreModule instance. get resolves the context and calls the static
 * provider method, which rejects a null store before returning it.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.history.module;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LockOnDisconnectHistoryDataStoreModule_ProvideLockOnDisconnectHistoryDataStoreFactory implements Factory {
  /**
   * The module is held as an object, not a provider, so every get call goes to the same module
   * instance.
   */
  private final LockOnDisconnectHistoryDataStoreModule module;

  private final Provider contextProvider;

  private LockOnDisconnectHistoryDataStoreModule_ProvideLockOnDisconnectHistoryDataStoreFactory(
      LockOnDisconnectHistoryDataStoreModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore get() {
    return provideLockOnDisconnectHistoryDataStore(module, (Context) contextProvider.get());
  }

  public static LockOnDisconnectHistoryDataStoreModule_ProvideLockOnDisconnectHistoryDataStoreFactory create(
      LockOnDisconnectHistoryDataStoreModule module, Provider contextProvider) {
    return new LockOnDisconnectHistoryDataStoreModule_ProvideLockOnDisconnectHistoryDataStoreFactory(module, contextProvider);
  }

  public static DataStore provideLockOnDisconnectHistoryDataStore(
      LockOnDisconnectHistoryDataStoreModule instance, Context context) {
    // This factory adds no caching, so whether repeated calls share one store depends only on the
    // module method.
    DataStore store = instance.provideLockOnDisconnectHistoryDataStore(context);
    // Fails fast if the module provided null
    store.getClass();
    return store;
  }
}
