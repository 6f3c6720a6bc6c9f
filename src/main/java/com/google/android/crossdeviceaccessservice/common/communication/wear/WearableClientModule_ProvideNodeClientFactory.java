/*
 * Dagger factory for the NodeClient supplied by WearableClientModule. The stored module and
 * Context provider are combined on each get, which hands the resolved Context to the module's
 * provideNodeClient.
 */
package com.google.android.crossdeviceaccessservice.common.communication.wear;

import android.content.Context;

import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WearableClientModule_ProvideNodeClientFactory implements Factory<NodeClient> {
  /**
   * Captured by create and reused by every call to get.
   */
  private final WearableClientModule module;

  private final Provider<Context> contextProvider;

  private WearableClientModule_ProvideNodeClientFactory(
      WearableClientModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NodeClient get() {
    return provideNodeClient(module, contextProvider.get());
  }

  public static WearableClientModule_ProvideNodeClientFactory create(
      WearableClientModule module, Provider<Context> contextProvider) {
    return new WearableClientModule_ProvideNodeClientFactory(module, contextProvider);
  }

  public static NodeClient provideNodeClient(WearableClientModule instance, Context context) {
    // Guards against a null NodeClient from the module by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNodeClient(context));
  }
}
