/*
 * Builds TrustAgentStatusRepositoryImpl for Dagger from four providers: a wearable DataClient, a
 * Clock, a Logger and an I/O CoroutineScope. create() stores the providers. get() resolves them
 * all and passes the values to newInstance, which calls the constructor in the same order. Nothing
 * is resolved until get() runs.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.trust.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock;
import com.google.android.gms.wearable.DataClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrustAgentStatusRepositoryImpl_Factory implements Factory<TrustAgentStatusRepositoryImpl> {
  // Providers are kept unresolved, so each dependency is looked up only when a repository is
  // built.
  private final Provider<DataClient> dataClientProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  private TrustAgentStatusRepositoryImpl_Factory(Provider<DataClient> dataClientProvider,
      Provider<Clock> clockProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.dataClientProvider = dataClientProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public TrustAgentStatusRepositoryImpl get() {
    // Every provider is queried on each call, left to right, and a new repository is constructed
    // each time; any reuse of a dependency comes from the providers' own scoping.
    return newInstance(dataClientProvider.get(), clockProvider.get(), loggerProvider.get(), ioScopeProvider.get());
  }

  public static TrustAgentStatusRepositoryImpl_Factory create(
      Provider<DataClient> dataClientProvider, Provider<Clock> clockProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineScope> ioScopeProvider) {
    return new TrustAgentStatusRepositoryImpl_Factory(dataClientProvider, clockProvider, loggerProvider, ioScopeProvider);
  }

  public static TrustAgentStatusRepositoryImpl newInstance(DataClient dataClient, Clock clock,
      Logger logger, CoroutineScope ioScope) {
    return new TrustAgentStatusRepositoryImpl(dataClient, clock, logger, ioScope);
  }
}
