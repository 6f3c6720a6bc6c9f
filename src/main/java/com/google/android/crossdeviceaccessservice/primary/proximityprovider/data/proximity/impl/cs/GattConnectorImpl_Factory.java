/*
 * Supplies GattConnectorImpl objects by storing a logger provider and an executor provider. On
 * each get call it resolves both and passes them through newInstance to the GattConnectorImpl
 * constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl.cs;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.Executor;

/** Produces {@link GattConnectorImpl} for Providers. */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GattConnectorImpl_Factory implements Factory<GattConnectorImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Executor> executorProvider;

  // Stores the providers without null checks; a null provider fails only when get dereferences it.
  private GattConnectorImpl_Factory(Provider<Logger> loggerProvider,
      Provider<Executor> executorProvider) {
    this.loggerProvider = loggerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public GattConnectorImpl get() {
    // Each call builds a fresh GattConnectorImpl, resolving the logger before the executor to
    // follow the constructor's parameter order.
    return newInstance(loggerProvider.get(), executorProvider.get());
  }

  public static GattConnectorImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<Executor> executorProvider) {
    return new GattConnectorImpl_Factory(loggerProvider, executorProvider);
  }

  public static GattConnectorImpl newInstance(Logger logger, Executor executor) {
    return new GattConnectorImpl(logger, executor);
  }
}
