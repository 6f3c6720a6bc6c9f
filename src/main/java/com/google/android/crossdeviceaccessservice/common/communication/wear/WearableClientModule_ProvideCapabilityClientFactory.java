/*
 * Dagger factory that exposes the CapabilityClient made by WearableClientModule. It keeps the
 * module instance and a Context provider. get resolves the Context and delegates to the module's
 * provideCapabilityClient.
 */
package com.google.android.crossdeviceaccessservice.common.communication.wear;

import android.content.Context;

import com.google.android.gms.wearable.CapabilityClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WearableClientModule_ProvideCapabilityClientFactory
    implements Factory<CapabilityClient> {
  /**
   * The module object is fixed when create runs and is reused on every get, whereas the Context is
   * resolved again on each call.
   */
  private final WearableClientModule module;

  private final Provider<Context> contextProvider;

  private WearableClientModule_ProvideCapabilityClientFactory(
      WearableClientModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CapabilityClient get() {
    return provideCapabilityClient(module, contextProvider.get());
  }

  public static WearableClientModule_ProvideCapabilityClientFactory create(
      WearableClientModule module, Provider<Context> contextProvider) {
    return new WearableClientModule_ProvideCapabilityClientFactory(module, contextProvider);
  }

  public static CapabilityClient provideCapabilityClient(
      WearableClientModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null CapabilityClient.
    return Preconditions.checkNotNullFromProvides(instance.provideCapabilityClient(context));
  }
}
