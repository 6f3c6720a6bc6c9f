/*
 * Dagger factory for the DataClient produced by WearableClientModule. It pairs the stored module
 * with a Context provider, and on each get it passes the resolved Context to the module's
 * provideDataClient.
 */
package com.google.android.crossdeviceaccessservice.common.communication.wear;

import android.content.Context;

import com.google.android.gms.wearable.DataClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WearableClientModule_ProvideDataClientFactory implements Factory<DataClient> {
  /**
   * Set once through create and shared by every get call on this factory.
   */
  private final WearableClientModule module;

  private final Provider<Context> contextProvider;

  private WearableClientModule_ProvideDataClientFactory(
      WearableClientModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataClient get() {
    return provideDataClient(module, contextProvider.get());
  }

  public static WearableClientModule_ProvideDataClientFactory create(
      WearableClientModule module, Provider<Context> contextProvider) {
    return new WearableClientModule_ProvideDataClientFactory(module, contextProvider);
  }

  public static DataClient provideDataClient(WearableClientModule instance, Context context) {
    // A null DataClient from the module becomes a NullPointerException here instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideDataClient(context));
  }
}
