/*
 * Supplies GattConnectorImpl objects to Dagger from providers for a logger, a Context and a
 * coroutine scope. create builds the factory, get() resolves the three providers in that order,
 * and newInstance calls the constructor with them.
 */
package com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.impl.cs;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GattConnectorImpl_Factory implements Factory<GattConnectorImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private GattConnectorImpl_Factory(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public GattConnectorImpl get() {
    // The logger comes first here, unlike the Context-first order used by the ranger factories;
    // the order follows GattConnectorImpl's constructor.
    return newInstance(loggerProvider.get(), contextProvider.get(), scopeProvider.get());
  }

  public static GattConnectorImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    return new GattConnectorImpl_Factory(loggerProvider, contextProvider, scopeProvider);
  }

  public static GattConnectorImpl newInstance(Logger logger, Context context,
      CoroutineScope scope) {
    return new GattConnectorImpl(logger, context, scope);
  }
}
