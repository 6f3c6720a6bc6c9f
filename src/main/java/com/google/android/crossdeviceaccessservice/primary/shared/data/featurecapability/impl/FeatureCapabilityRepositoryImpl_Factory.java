/*
 * Produces FeatureCapabilityRepositoryImpl objects from providers of an Android Context, a logger
 * and an instant source. create() stores the providers, and get() resolves all three and forwards
 * them to newInstance, which calls the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.featurecapability.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

public final class FeatureCapabilityRepositoryImpl_Factory implements Factory<FeatureCapabilityRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<InstantSource> instantSourceProvider;

  private FeatureCapabilityRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<InstantSource> instantSourceProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.instantSourceProvider = instantSourceProvider;
  }

  @Override
  public FeatureCapabilityRepositoryImpl get() {
    // Providers are queried in constructor order, context then logger then instant source, and a
    // new repository is returned on every call.
    return newInstance(contextProvider.get(), loggerProvider.get(), instantSourceProvider.get());
  }

  public static FeatureCapabilityRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<InstantSource> instantSourceProvider) {
    return new FeatureCapabilityRepositoryImpl_Factory(contextProvider, loggerProvider, instantSourceProvider);
  }

  /**
   * Lets callers that already hold a Context, logger and instant source build the repository
   * without going through providers.
   */
  public static FeatureCapabilityRepositoryImpl newInstance(Context context, Logger logger,
      InstantSource instantSource) {
    return new FeatureCapabilityRepositoryImpl(context, logger, instantSource);
  }
}
