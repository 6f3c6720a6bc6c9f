/*
 * Supplies an EnrollmentDataStore by delegating to the singleton EnrollmentDataStoreModule instead
 * of calling a constructor. create keeps providers for a Context, a CoroutineScope and a Logger.
 * get resolves them in that order and passes them to provideEnrollmentDataStore, which calls the
 * module and rejects a null result.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.data.enrollment.module;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EnrollmentDataStoreModule_ProvideEnrollmentDataStoreFactory implements Factory<EnrollmentDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Logger> loggerProvider;

  private EnrollmentDataStoreModule_ProvideEnrollmentDataStoreFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EnrollmentDataStore get() {
    // This class caches nothing, so each get asks the module again, and whether it gets back the
    // same store depends on the module.
    return provideEnrollmentDataStore(contextProvider.get(), scopeProvider.get(), loggerProvider.get());
  }

  public static EnrollmentDataStoreModule_ProvideEnrollmentDataStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Logger> loggerProvider) {
    return new EnrollmentDataStoreModule_ProvideEnrollmentDataStoreFactory(contextProvider, scopeProvider, loggerProvider);
  }

  public static EnrollmentDataStore provideEnrollmentDataStore(Context context,
      CoroutineScope scope, Logger logger) {
    EnrollmentDataStore store = EnrollmentDataStoreModule.INSTANCE.provideEnrollmentDataStore(context, scope, logger);
    // The module must not provide null.
    if (store == null) {
      // The exception carries no message, and a null from the module is caught here at lookup time
      // instead of later where the store is used.
      throw new NullPointerException();
    }
    return store;
  }
}
