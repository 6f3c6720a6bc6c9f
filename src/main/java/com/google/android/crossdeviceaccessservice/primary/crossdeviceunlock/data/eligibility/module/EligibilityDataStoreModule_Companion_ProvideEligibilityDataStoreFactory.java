/*
 * Exposes the companion module's eligibility DataStore as a Dagger Factory. get resolves a Context
 * and a CoroutineScope and passes them to the static provideEligibilityDataStore. That method
 * delegates to EligibilityDataStoreModule.Companion and returns its result after a null check.
 * Whether repeated get calls share one store depends on the module and on how this factory is
 * scoped.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.eligibility.module;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EligibilityDataStoreModule_Companion_ProvideEligibilityDataStoreFactory implements Factory<DataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private EligibilityDataStoreModule_Companion_ProvideEligibilityDataStoreFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataStore get() {
    return provideEligibilityDataStore(contextProvider.get(), scopeProvider.get());
  }

  public static EligibilityDataStoreModule_Companion_ProvideEligibilityDataStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    return new EligibilityDataStoreModule_Companion_ProvideEligibilityDataStoreFactory(contextProvider, scopeProvider);
  }

  public static DataStore provideEligibilityDataStore(Context context,
      CoroutineScope scope) {
    // The store is held as a raw DataStore, so its element type is not checked at this point.
    DataStore store = EligibilityDataStoreModule.Companion.provideEligibilityDataStore(context, scope);
    // Fails fast if the module provided null.
    store.getClass();
    return store;
  }
}
