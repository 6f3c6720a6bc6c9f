/*
 * Supplies the lock-event DataStore to Dagger by passing a Context and a CoroutineScope to the
 * companion object of LockEventDataStoreModule. create() keeps the two providers. get() resolves
 * them in that order and calls the static provideLockEventDataStore.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.module;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LockEventDataStoreModule_Companion_ProvideLockEventDataStoreFactory implements Factory<DataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private LockEventDataStoreModule_Companion_ProvideLockEventDataStoreFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataStore get() {
    return provideLockEventDataStore(contextProvider.get(), scopeProvider.get());
  }

  public static LockEventDataStoreModule_Companion_ProvideLockEventDataStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    return new LockEventDataStoreModule_Companion_ProvideLockEventDataStoreFactory(contextProvider, scopeProvider);
  }

  public static DataStore provideLockEventDataStore(Context context,
      CoroutineScope scope) {
    // If the module method returns null, checkNotNullFromProvides raises a NullPointerException,
    // so callers of get() never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(LockEventDataStoreModule.Companion.provideLockEventDataStore(context, scope));
  }
}
