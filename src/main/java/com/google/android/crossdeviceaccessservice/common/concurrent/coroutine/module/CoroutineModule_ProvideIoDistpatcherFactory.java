/*
 * Stateless Dagger factory for the IO CoroutineDispatcher, which delegates to the singleton
 * CoroutineModule. create hands out the holder's single instance instead of allocating a new one.
 */
package com.google.android.crossdeviceaccessservice.common.concurrent.coroutine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvideIoDistpatcherFactory
    implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDistpatcher();
  }

  public static CoroutineModule_ProvideIoDistpatcherFactory create() {
    return CoroutineModule_ProvideIoDistpatcherFactory$InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDistpatcher() {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideIoDistpatcher());
  }
}
