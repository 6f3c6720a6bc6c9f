/*
 * Dagger factory for the IO CoroutineScope. It keeps a dispatcher provider, and each get resolves
 * a dispatcher and passes it to CoroutineModule.INSTANCE.provideIoScope to obtain the scope.
 */
package com.google.android.crossdeviceaccessservice.common.concurrent.coroutine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineModule_ProvideIoScopeFactory implements Factory<CoroutineScope> {
  /**
   * Supplies the dispatcher the scope is built on; which dispatcher that is gets decided by the
   * binding that supplies this provider.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private CoroutineModule_ProvideIoScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is resolved anew on each call before the module builds the scope from it.
    return provideIoScope(dispatcherProvider.get());
  }

  public static CoroutineModule_ProvideIoScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutineModule_ProvideIoScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope provideIoScope(CoroutineDispatcher dispatcher) {
    // Throws a NullPointerException if the module returns a null scope.
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideIoScope(dispatcher));
  }
}
