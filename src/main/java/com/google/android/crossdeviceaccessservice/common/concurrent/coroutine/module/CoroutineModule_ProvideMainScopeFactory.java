/*
 * Dagger factory for the main CoroutineScope. It stores a dispatcher provider, and on each get it
 * hands the resolved dispatcher to CoroutineModule.INSTANCE.provideMainScope and returns the
 * resulting scope.
 */
package com.google.android.crossdeviceaccessservice.common.concurrent.coroutine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineModule_ProvideMainScopeFactory implements Factory<CoroutineScope> {
  /**
   * Provides the dispatcher for the scope; the dispatcher actually supplied is decided by the
   * binding that supplies this provider.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private CoroutineModule_ProvideMainScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // Each call resolves the dispatcher first, then asks the module for a scope built on it.
    return provideMainScope(dispatcherProvider.get());
  }

  public static CoroutineModule_ProvideMainScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutineModule_ProvideMainScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope provideMainScope(CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null scope.
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideMainScope(dispatcher));
  }
}
