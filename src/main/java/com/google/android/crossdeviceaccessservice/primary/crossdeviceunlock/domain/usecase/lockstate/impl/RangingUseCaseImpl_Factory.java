/*
 * Supplies RangingUseCaseImpl objects. create() stores a Logger provider and a ProximityRepository
 * provider, and every get() reads both providers again and passes the values to newInstance(), so
 * nothing built is cached here.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.ProximityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RangingUseCaseImpl_Factory implements Factory<RangingUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ProximityRepository> proximityRepositoryProvider;

  /**
   * Private, so create() is the only way in. Providers are kept as given without null checks, so a
   * null one fails only when get() runs.
   */
  private RangingUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<ProximityRepository> proximityRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.proximityRepositoryProvider = proximityRepositoryProvider;
  }

  /**
   * The Logger is fetched before the repository.
   */
  @Override
  public RangingUseCaseImpl get() {
    return newInstance(loggerProvider.get(), proximityRepositoryProvider.get());
  }

  public static RangingUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<ProximityRepository> proximityRepositoryProvider) {
    return new RangingUseCaseImpl_Factory(loggerProvider, proximityRepositoryProvider);
  }

  public static RangingUseCaseImpl newInstance(Logger logger,
      ProximityRepository proximityRepository) {
    return new RangingUseCaseImpl(logger, proximityRepository);
  }
}
