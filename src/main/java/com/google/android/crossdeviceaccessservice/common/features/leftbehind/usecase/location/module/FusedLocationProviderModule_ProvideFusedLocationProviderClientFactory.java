/*
 * Supplies a FusedLocationProviderClient to the dependency graph by taking a Context from a
 * Provider and passing it to FusedLocationProviderModule.INSTANCE. The instance path through get()
 * and the static path both end in the same static provide method, which throws instead of
 * returning null.
 */
package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.module;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FusedLocationProviderModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Context> contextProvider;

  private FusedLocationProviderModule_ProvideFusedLocationProviderClientFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // The Context is resolved anew on each call, so each get() asks the module for a client, and
    // nothing is cached in this class.
    return provideFusedLocationProviderClient(contextProvider.get());
  }

  public static FusedLocationProviderModule_ProvideFusedLocationProviderClientFactory create(
      Provider<Context> contextProvider) {
    return new FusedLocationProviderModule_ProvideFusedLocationProviderClientFactory(contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(
      Context context) {
    return Preconditions.checkNotNullFromProvides(FusedLocationProviderModule.INSTANCE.provideFusedLocationProviderClient(context));
  }
}
