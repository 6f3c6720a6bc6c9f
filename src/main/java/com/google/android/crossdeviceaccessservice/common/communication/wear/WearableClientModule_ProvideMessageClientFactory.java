/*
 * Dagger factory for the MessageClient that WearableClientModule creates. create stores the module
 * and a Context provider. get fetches the Context and lets the module build the client, with a
 * null check on the result.
 */
package com.google.android.crossdeviceaccessservice.common.communication.wear;

import android.content.Context;

import com.google.android.gms.wearable.MessageClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WearableClientModule_ProvideMessageClientFactory
    implements Factory<MessageClient> {
  /**
   * The module instance is held for the factory's lifetime, and only the Context is looked up per
   * call.
   */
  private final WearableClientModule module;

  private final Provider<Context> contextProvider;

  private WearableClientModule_ProvideMessageClientFactory(
      WearableClientModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageClient get() {
    return provideMessageClient(module, contextProvider.get());
  }

  public static WearableClientModule_ProvideMessageClientFactory create(
      WearableClientModule module, Provider<Context> contextProvider) {
    return new WearableClientModule_ProvideMessageClientFactory(module, contextProvider);
  }

  public static MessageClient provideMessageClient(WearableClientModule instance, Context context) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageClient(context));
  }
}
