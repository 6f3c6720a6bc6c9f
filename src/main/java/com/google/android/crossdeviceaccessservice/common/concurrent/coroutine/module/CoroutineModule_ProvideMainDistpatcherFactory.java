/*
 * Stateless Dagger factory for the main CoroutineDispatcher, which delegates to the singleton
 * CoroutineModule. create always returns the same holder instance because the factory keeps no
 * state.
 */
package com.google.android.crossdeviceaccessservice.common.concurrent.coroutine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvideMainDistpatcherFactory
    implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDistpatcher();
  }

  public static CoroutineModule_ProvideMainDistpatcherFactory create() {
    return CoroutineModule_ProvideMainDistpatcherFactory$InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDistpatcher() {
    // A null dispatcher from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideMainDistpatcher());
  }
}
