/*
 * Builds LockOnDisconnectHistoryImpl objects for Dagger from a logger, a clock, an IO coroutine
 * scope and a data store. On each get call, the first three providers are resolved at once. The
 * data store provider is wrapped in a Lazy instead, so the store is only requested when the
 * history object first reads it.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.history.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LockOnDisconnectHistoryImpl_Factory implements Factory {
  private final Provider loggerProvider;

  private final Provider clockProvider;

  private final Provider ioScopeProvider;

  /**
   * This is kept as a plain provider, and only get turns it into a Lazy.
   */
  private final Provider dataStoreProvider;

  private LockOnDisconnectHistoryImpl_Factory(Provider loggerProvider, Provider clockProvider,
      Provider ioScopeProvider, Provider dataStoreProvider) {
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LockOnDisconnectHistoryImpl get() {
    // DoubleCheck.lazy returns a Lazy that calls dataStoreProvider at most once, on its first get,
    // and caches the result with thread-safe locking. A new Lazy is made on each call here, so
    // that caching applies per history instance.
    return newInstance((Logger) loggerProvider.get(), (Clock) clockProvider.get(), (CoroutineScope) ioScopeProvider.get(), DoubleCheck.lazy(dataStoreProvider));
  }

  public static LockOnDisconnectHistoryImpl_Factory create(Provider loggerProvider,
      Provider clockProvider, Provider ioScopeProvider, Provider dataStoreProvider) {
    return new LockOnDisconnectHistoryImpl_Factory(loggerProvider, clockProvider, ioScopeProvider, dataStoreProvider);
  }

  public static LockOnDisconnectHistoryImpl newInstance(Logger logger, Clock clock,
      CoroutineScope ioScope, Lazy dataStore) {
    return new LockOnDisconnectHistoryImpl(logger, clock, ioScope, dataStore);
  }
}
