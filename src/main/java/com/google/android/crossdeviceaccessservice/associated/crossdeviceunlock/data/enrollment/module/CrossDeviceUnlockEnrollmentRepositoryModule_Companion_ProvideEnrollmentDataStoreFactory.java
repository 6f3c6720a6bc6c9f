/*
 * Supplies the enrollment DataStore to Dagger. It pulls a Context and a CoroutineScope from their
 * providers and passes both to the module companion's provideEnrollmentDataStore. The static
 * provideEnrollmentDataStore lets a caller that already holds both values skip the providers and
 * keep the same null check.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.module;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CrossDeviceUnlockEnrollmentRepositoryModule_Companion_ProvideEnrollmentDataStoreFactory implements Factory<DataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private CrossDeviceUnlockEnrollmentRepositoryModule_Companion_ProvideEnrollmentDataStoreFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataStore get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the scope
    // provider. Both are queried again on every get().
    return provideEnrollmentDataStore(contextProvider.get(), scopeProvider.get());
  }

  public static CrossDeviceUnlockEnrollmentRepositoryModule_Companion_ProvideEnrollmentDataStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    return new CrossDeviceUnlockEnrollmentRepositoryModule_Companion_ProvideEnrollmentDataStoreFactory(contextProvider, scopeProvider);
  }

  public static DataStore provideEnrollmentDataStore(Context context,
      CoroutineScope scope) {
    // A null return from the module method turns into a NullPointerException here rather than a
    // null DataStore.
    return Preconditions.checkNotNullFromProvides(CrossDeviceUnlockEnrollmentRepositoryModule.Companion.provideEnrollmentDataStore(context, scope));
  }
}
