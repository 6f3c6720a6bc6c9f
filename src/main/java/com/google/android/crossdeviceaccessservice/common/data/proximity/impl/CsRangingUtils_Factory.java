/*
 * Builds CsRangingUtils objects for dependency injection. create() keeps a context provider and a
 * logger provider. Each get() reads both at call time and passes them to newInstance, which calls
 * the constructor, so every call gives a new object.
 */
package com.google.android.crossdeviceaccessservice.common.data.proximity.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CsRangingUtils_Factory implements Factory<CsRangingUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private CsRangingUtils_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CsRangingUtils get() {
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static CsRangingUtils_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new CsRangingUtils_Factory(contextProvider, loggerProvider);
  }

  // Static, so callers that already hold a context and a logger can build the object without
  // providers.
  public static CsRangingUtils newInstance(Context context, Logger logger) {
    return new CsRangingUtils(context, logger);
  }
}
