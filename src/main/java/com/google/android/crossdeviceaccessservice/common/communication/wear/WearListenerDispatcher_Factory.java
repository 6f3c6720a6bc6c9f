/*
 * Dagger factory: create() wraps a CoroutineScope provider, and get() reads it and passes the
 * scope to newInstance(), which calls the constructor.
 */
package com.google.android.crossdeviceaccessservice.common.communication.wear;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/** Builds a WearListenerDispatcher on each get(); the component keeps the one it scopes. */
public final class WearListenerDispatcher_Factory implements Factory<WearListenerDispatcher> {
  private final Provider<CoroutineScope> ioScopeProvider;

  private WearListenerDispatcher_Factory(Provider<CoroutineScope> ioScopeProvider) {
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public WearListenerDispatcher get() {
    // The scope is fetched per call, so dispatchers built by separate get() calls may hold
    // different scopes if the provider is unscoped.
    return newInstance(ioScopeProvider.get());
  }

  public static WearListenerDispatcher_Factory create(Provider<CoroutineScope> ioScopeProvider) {
    return new WearListenerDispatcher_Factory(ioScopeProvider);
  }

  public static WearListenerDispatcher newInstance(CoroutineScope ioScope) {
    return new WearListenerDispatcher(ioScope);
  }
}
