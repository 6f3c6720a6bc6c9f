/*
 * Builds UnlockCompletionRequestHandlerUseCaseImpl objects from four providers: a logger, an
 * unlock screen repository, an unlock screen continuous tracker and a manual trust revoker.
 * create() wraps the providers in a factory without resolving them. Each get() resolves all four
 * once and forwards them to newInstance, which calls the use case constructor in the same order.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.unlock.impl;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.UnlockScreenContinuousTracker;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.UnlockScreenRepository;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.ManualTrustRevoker;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnlockCompletionRequestHandlerUseCaseImpl_Factory implements Factory<UnlockCompletionRequestHandlerUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<UnlockScreenRepository> unlockScreenRepositoryProvider;

  private final Provider<UnlockScreenContinuousTracker> unlockScreenContinuousTrackerProvider;

  private final Provider<ManualTrustRevoker> manualTrustRevokerProvider;

  /**
   * Private, so callers must go through create(). Storing the providers defers every lookup to
   * get().
   */
  private UnlockCompletionRequestHandlerUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<UnlockScreenRepository> unlockScreenRepositoryProvider,
      Provider<UnlockScreenContinuousTracker> unlockScreenContinuousTrackerProvider,
      Provider<ManualTrustRevoker> manualTrustRevokerProvider) {
    this.loggerProvider = loggerProvider;
    this.unlockScreenRepositoryProvider = unlockScreenRepositoryProvider;
    this.unlockScreenContinuousTrackerProvider = unlockScreenContinuousTrackerProvider;
    this.manualTrustRevokerProvider = manualTrustRevokerProvider;
  }

  @Override
  public UnlockCompletionRequestHandlerUseCaseImpl get() {
    // A new handler is built on each call. Whether two handlers share one repository, tracker or
    // revoker is up to the providers, since this factory keeps no instance of its own.
    return newInstance(loggerProvider.get(), unlockScreenRepositoryProvider.get(), unlockScreenContinuousTrackerProvider.get(), manualTrustRevokerProvider.get());
  }

  public static UnlockCompletionRequestHandlerUseCaseImpl_Factory create(
      Provider<Logger> loggerProvider,
      Provider<UnlockScreenRepository> unlockScreenRepositoryProvider,
      Provider<UnlockScreenContinuousTracker> unlockScreenContinuousTrackerProvider,
      Provider<ManualTrustRevoker> manualTrustRevokerProvider) {
    // No provider is called here, so a failing dependency only surfaces when get() runs.
    return new UnlockCompletionRequestHandlerUseCaseImpl_Factory(loggerProvider, unlockScreenRepositoryProvider, unlockScreenContinuousTrackerProvider, manualTrustRevokerProvider);
  }

  public static UnlockCompletionRequestHandlerUseCaseImpl newInstance(Logger logger,
      UnlockScreenRepository unlockScreenRepository,
      UnlockScreenContinuousTracker unlockScreenContinuousTracker,
      ManualTrustRevoker manualTrustRevoker) {
    // The arguments go to the handler constructor unchanged and in the same order as the
    // parameters: logger, repository, continuous tracker, trust revoker.
    return new UnlockCompletionRequestHandlerUseCaseImpl(logger, unlockScreenRepository, unlockScreenContinuousTracker, manualTrustRevoker);
  }
}
