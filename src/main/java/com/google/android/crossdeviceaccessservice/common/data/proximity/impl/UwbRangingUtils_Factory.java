/*
 * Builds UwbRangingUtils objects for dependency injection from a context, a logger and a
 * background executor. create() stores the three providers. Each get() reads them in constructor
 * order and passes the values to newInstance, which runs the constructor, so each call returns a
 * new object.
 */
package com.google.android.crossdeviceaccessservice.common.data.proximity.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.Executor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UwbRangingUtils_Factory implements Factory<UwbRangingUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  // Supplies the Executor given to UwbRangingUtils. This factory only forwards it and submits no
  // work itself.
  private final Provider<Executor> backgroundExecutorProvider;

  private UwbRangingUtils_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<Executor> backgroundExecutorProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public UwbRangingUtils get() {
    return newInstance(contextProvider.get(), loggerProvider.get(), backgroundExecutorProvider.get());
  }

  public static UwbRangingUtils_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<Executor> backgroundExecutorProvider) {
    return new UwbRangingUtils_Factory(contextProvider, loggerProvider, backgroundExecutorProvider);
  }

  // Lets callers build the object directly from values they already hold.
  public static UwbRangingUtils newInstance(Context context, Logger logger,
      Executor backgroundExecutor) {
    return new UwbRangingUtils(context, logger, backgroundExecutor);
  }
}
