/*
 * Creates UwbRangeValidator objects from four providers: a context, a logger, a
 * UwbServiceImplWrapper and a coroutine scope. create stores the providers in a new factory, and
 * get resolves all four on each call and hands them to newInstance. newInstance invokes the
 * constructor with them, so every get yields a separate validator.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl.uwb;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.data.proximity.UwbServiceImplWrapper;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/** Produces {@link UwbRangeValidator} for Providers. */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UwbRangeValidator_Factory implements Factory<UwbRangeValidator> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UwbServiceImplWrapper> uwbServiceImplWrapperProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private UwbRangeValidator_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<UwbServiceImplWrapper> uwbServiceImplWrapperProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.uwbServiceImplWrapperProvider = uwbServiceImplWrapperProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public UwbRangeValidator get() {
    // Context comes first here, unlike the CS validator factory, where the logger leads. The order
    // mirrors this constructor's parameters and must stay aligned with newInstance. If a provider
    // throws, the providers after it are not queried and no validator is built.
    return newInstance(contextProvider.get(), loggerProvider.get(), uwbServiceImplWrapperProvider.get(), scopeProvider.get());
  }

  public static UwbRangeValidator_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<UwbServiceImplWrapper> uwbServiceImplWrapperProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new UwbRangeValidator_Factory(contextProvider, loggerProvider, uwbServiceImplWrapperProvider, scopeProvider);
  }

  // Callable without a factory when the four dependencies are already at hand.
  public static UwbRangeValidator newInstance(Context context, Logger logger,
      UwbServiceImplWrapper uwbServiceImplWrapper, CoroutineScope scope) {
    return new UwbRangeValidator(context, logger, uwbServiceImplWrapper, scope);
  }
}
