/*
 * Supplies the device lock DataStore by resolving a Context and a CoroutineScope from providers
 * and handing them to the module companion's provider method. create() only stores the providers,
 * and get() repeats the resolution on each call.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.devicelockstate.module;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LockStateDataStoreModule_Companion_ProvideDeviceLockDataStoreFactory implements Factory<DataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private LockStateDataStoreModule_Companion_ProvideDeviceLockDataStoreFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataStore get() {
    return provideDeviceLockDataStore(contextProvider.get(), scopeProvider.get());
  }

  public static LockStateDataStoreModule_Companion_ProvideDeviceLockDataStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    return new LockStateDataStoreModule_Companion_ProvideDeviceLockDataStoreFactory(contextProvider, scopeProvider);
  }

  /**
   * Static entry usable without providers that returns the companion method's store unchanged
   * after the null check, so a null result raises a NullPointerException here rather than at the
   * point where the store is first used.
   */
  public static DataStore provideDeviceLockDataStore(Context context,
      CoroutineScope scope) {
    DataStore store = LockStateDataStoreModule.Companion.provideDeviceLockDataStore(context, scope);
    // Fails fast if the provider method returned null.
    store.getClass();
    return store;
  }
}
