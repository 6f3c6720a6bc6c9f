/*
 * Supplies an EnrollmentRecordDataStore to Dagger by pulling a Context, CoroutineScope and Logger
 * from their providers and handing them to the singleton EnrollmentRecordDataStoreModule. The
 * static create method builds the factory from providers, and each get call resolves them and
 * passes through the static proxy, which checks the result for null.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.data.enrollmentrecord.module;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EnrollmentRecordDataStoreModule_ProvideLbrEnrollmentRecordDataStoreFactory implements Factory<EnrollmentRecordDataStore> {
  // Providers are stored unresolved, so no dependency is fetched until get runs.
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Logger> loggerProvider;

  private EnrollmentRecordDataStoreModule_ProvideLbrEnrollmentRecordDataStoreFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EnrollmentRecordDataStore get() {
    // Nothing is cached in this class, so each call resolves all three providers again and asks
    // the module for a store.
    return provideLbrEnrollmentRecordDataStore(contextProvider.get(), scopeProvider.get(), loggerProvider.get());
  }

  // Only wraps the providers without calling any of them.
  public static EnrollmentRecordDataStoreModule_ProvideLbrEnrollmentRecordDataStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Logger> loggerProvider) {
    return new EnrollmentRecordDataStoreModule_ProvideLbrEnrollmentRecordDataStoreFactory(contextProvider, scopeProvider, loggerProvider);
  }

  /** Proxies {@link EnrollmentRecordDataStoreModule#provideLbrEnrollmentRecordDataStore(Context, CoroutineScope, Logger)}. */
  public static EnrollmentRecordDataStore provideLbrEnrollmentRecordDataStore(
      Context context, CoroutineScope scope, Logger logger) {
    // The module is reached through its INSTANCE singleton rather than a new object.
    EnrollmentRecordDataStore store = EnrollmentRecordDataStoreModule.INSTANCE.provideLbrEnrollmentRecordDataStore(context, scope, logger);
    // Fails with a NullPointerException if the module returned null.
    store.getClass();
    return store;
  }
}
