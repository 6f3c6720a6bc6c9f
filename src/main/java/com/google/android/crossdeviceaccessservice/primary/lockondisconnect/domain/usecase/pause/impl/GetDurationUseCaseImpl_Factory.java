/*
 * Produces GetDurationUseCaseImpl objects for Dagger, each built around a PauseLoDRepository
 * obtained from the provider passed to create.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl;

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDurationUseCaseImpl_Factory implements Factory<GetDurationUseCaseImpl> {
  private final Provider<PauseLoDRepository> repositoryProvider;

  private GetDurationUseCaseImpl_Factory(Provider<PauseLoDRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDurationUseCaseImpl get() {
    // The repository provider is asked on every call; the factory holds no instance of its own, so
    // each call yields a distinct use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetDurationUseCaseImpl_Factory create(
      Provider<PauseLoDRepository> repositoryProvider) {
    return new GetDurationUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetDurationUseCaseImpl newInstance(PauseLoDRepository repository) {
    return new GetDurationUseCaseImpl(repository);
  }
}
