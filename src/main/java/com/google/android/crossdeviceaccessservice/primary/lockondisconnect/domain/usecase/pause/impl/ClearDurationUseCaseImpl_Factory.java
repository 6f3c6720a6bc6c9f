/*
 * Produces ClearDurationUseCaseImpl objects for Dagger from an UpdateDurationUseCase provider, so
 * the class depends on that use case interface rather than on a repository. create keeps the
 * provider and get turns it into a new instance.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl;

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.UpdateDurationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearDurationUseCaseImpl_Factory implements Factory<ClearDurationUseCaseImpl> {
  private final Provider<UpdateDurationUseCase> updateDurationUseCaseProvider;

  private ClearDurationUseCaseImpl_Factory(
      Provider<UpdateDurationUseCase> updateDurationUseCaseProvider) {
    this.updateDurationUseCaseProvider = updateDurationUseCaseProvider;
  }

  @Override
  public ClearDurationUseCaseImpl get() {
    // Resolves the provider when get is called, not when create is called, and returns a new
    // instance each time.
    return newInstance(updateDurationUseCaseProvider.get());
  }

  public static ClearDurationUseCaseImpl_Factory create(
      Provider<UpdateDurationUseCase> updateDurationUseCaseProvider) {
    return new ClearDurationUseCaseImpl_Factory(updateDurationUseCaseProvider);
  }

  public static ClearDurationUseCaseImpl newInstance(UpdateDurationUseCase updateDurationUseCase) {
    return new ClearDurationUseCaseImpl(updateDurationUseCase);
  }
}
