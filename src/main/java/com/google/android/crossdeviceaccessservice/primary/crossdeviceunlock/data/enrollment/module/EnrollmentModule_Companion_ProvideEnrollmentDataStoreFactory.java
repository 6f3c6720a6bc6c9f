/*
 * Builds the enrollment DataStore by reading a Context and a CoroutineScope from their providers
 * on each get() and passing them to the companion's provideEnrollmentDataStore. A null result is
 * turned into a NullPointerException. The static create and provideEnrollmentDataStore let callers
 * build the factory, or run the provider logic directly, without going through an instance.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.module;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EnrollmentModule_Companion_ProvideEnrollmentDataStoreFactory implements Factory<DataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private EnrollmentModule_Companion_ProvideEnrollmentDataStoreFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Nothing is cached here, so each call reads both providers again and runs the companion method
   * again.
   */
  @Override
  public DataStore get() {
    return provideEnrollmentDataStore(contextProvider.get(), scopeProvider.get());
  }

  public static EnrollmentModule_Companion_ProvideEnrollmentDataStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    return new EnrollmentModule_Companion_ProvideEnrollmentDataStoreFactory(contextProvider, scopeProvider);
  }

  public static DataStore provideEnrollmentDataStore(Context context, CoroutineScope scope) {
    DataStore store = EnrollmentModule.Companion.provideEnrollmentDataStore(context, scope);
    // Provider methods must not return null.
    if (store == null) {
      throw new NullPointerException();
    }
    return store;
  }
}
