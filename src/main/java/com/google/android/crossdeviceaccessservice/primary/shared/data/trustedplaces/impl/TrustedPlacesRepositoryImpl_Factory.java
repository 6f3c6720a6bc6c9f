/*
 * Builds TrustedPlacesRepositoryImpl in two steps. First, newInstance runs the constructor with
 * only the CheckPermissionUseCase. Then get sets the logger field through
 * TrustedPlacesRepositoryImpl_MembersInjector. The create method keeps the two providers that
 * these steps draw from.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.trustedplaces.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** A {@link Factory} for {@link TrustedPlacesRepositoryImpl}. */
public final class TrustedPlacesRepositoryImpl_Factory implements Factory<TrustedPlacesRepositoryImpl> {
  private final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  private TrustedPlacesRepositoryImpl_Factory(
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TrustedPlacesRepositoryImpl get() {
    TrustedPlacesRepositoryImpl instance = newInstance(checkPermissionUseCaseProvider.get());
    // The logger is supplied only after the constructor returns, so code that runs during
    // construction cannot rely on it being set yet.
    TrustedPlacesRepositoryImpl_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static TrustedPlacesRepositoryImpl_Factory create(
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new TrustedPlacesRepositoryImpl_Factory(checkPermissionUseCaseProvider, loggerProvider);
  }

  /**
   * Takes no logger, so a caller that uses this method alone must set the logger itself through
   * the members injector.
   */
  public static TrustedPlacesRepositoryImpl newInstance(
      CheckPermissionUseCase checkPermissionUseCase) {
    return new TrustedPlacesRepositoryImpl(checkPermissionUseCase);
  }
}
