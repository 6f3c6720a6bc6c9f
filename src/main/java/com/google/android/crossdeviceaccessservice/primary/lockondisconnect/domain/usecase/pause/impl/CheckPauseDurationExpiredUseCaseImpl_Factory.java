/*
 * Creates CheckPauseDurationExpiredUseCaseImpl objects for Dagger, injecting the
 * GetDurationUseCase interface rather than a concrete class. create stores the provider, get
 * resolves it, and newInstance passes the result to the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl;

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.GetDurationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckPauseDurationExpiredUseCaseImpl_Factory implements Factory<CheckPauseDurationExpiredUseCaseImpl> {
  private final Provider<GetDurationUseCase> getDurationUseCaseProvider;

  private CheckPauseDurationExpiredUseCaseImpl_Factory(
      Provider<GetDurationUseCase> getDurationUseCaseProvider) {
    this.getDurationUseCaseProvider = getDurationUseCaseProvider;
  }

  @Override
  public CheckPauseDurationExpiredUseCaseImpl get() {
    // The provider is queried anew on every call, and the result goes into a freshly constructed
    // instance; whether that GetDurationUseCase is shared depends on how its provider is bound.
    return newInstance(getDurationUseCaseProvider.get());
  }

  public static CheckPauseDurationExpiredUseCaseImpl_Factory create(
      Provider<GetDurationUseCase> getDurationUseCaseProvider) {
    return new CheckPauseDurationExpiredUseCaseImpl_Factory(getDurationUseCaseProvider);
  }

  public static CheckPauseDurationExpiredUseCaseImpl newInstance(
      GetDurationUseCase getDurationUseCase) {
    return new CheckPauseDurationExpiredUseCaseImpl(getDurationUseCase);
  }
}
