/*
 * Produces UpdateDurationUseCaseImpl objects for Dagger around a PauseLoDRepository, the same
 * repository type the get-duration factory injects. create stores the provider and get resolves
 * it.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl;

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateDurationUseCaseImpl_Factory implements Factory<UpdateDurationUseCaseImpl> {
  private final Provider<PauseLoDRepository> repositoryProvider;

  private UpdateDurationUseCaseImpl_Factory(Provider<PauseLoDRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateDurationUseCaseImpl get() {
    // No instance is cached here; each call resolves the repository and constructs a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateDurationUseCaseImpl_Factory create(
      Provider<PauseLoDRepository> repositoryProvider) {
    return new UpdateDurationUseCaseImpl_Factory(repositoryProvider);
  }

  public static UpdateDurationUseCaseImpl newInstance(PauseLoDRepository repository) {
    return new UpdateDurationUseCaseImpl(repository);
  }
}
