/*
 * Builds UnlockAttemptResponseUseCaseImpl objects from eight providers held in final fields.
 * Because the constructor is private, create() is the only way to get a factory, and it stores the
 * providers without calling any of them. Each get() resolves all eight providers once and passes
 * the values to newInstance, which calls the use case constructor with the same argument order.
 * newInstance also serves callers that already hold the eight objects and want no providers.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.unlock.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.ChallengeDataStore;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CrossDeviceUnlockEnrollmentRepository;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentMediator;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.strongauth.CduStrongAuthTracker;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier;
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnlockAttemptResponseUseCaseImpl_Factory implements Factory<UnlockAttemptResponseUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<KeystoreVerifier> keystoreVerifierProvider;

  private final Provider<ChallengeDataStore> challengeDataStoreProvider;

  private final Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<TrustAgentMediator> trustAgentMediatorProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CduStrongAuthTracker> strongAuthTrackerProvider;

  /**
   * Keeps the providers unresolved, so building the factory costs nothing and a dependency that
   * fails to build only shows up when get() is first called.
   */
  private UnlockAttemptResponseUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<KeystoreVerifier> keystoreVerifierProvider,
      Provider<ChallengeDataStore> challengeDataStoreProvider,
      Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider,
      Provider<TrustAgentMediator> trustAgentMediatorProvider, Provider<Clock> clockProvider,
      Provider<Logger> loggerProvider, Provider<CduStrongAuthTracker> strongAuthTrackerProvider) {
    this.contextProvider = contextProvider;
    this.keystoreVerifierProvider = keystoreVerifierProvider;
    this.challengeDataStoreProvider = challengeDataStoreProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.trustAgentMediatorProvider = trustAgentMediatorProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
    this.strongAuthTrackerProvider = strongAuthTrackerProvider;
  }

  @Override
  public UnlockAttemptResponseUseCaseImpl get() {
    // Providers are asked left to right in constructor order, and each call asks all eight again,
    // so a new use case is built every time. A provider that throws stops the call before the use
    // case exists. A null from any provider is passed on without a check here.
    return newInstance(contextProvider.get(), keystoreVerifierProvider.get(), challengeDataStoreProvider.get(), enrollmentRepositoryProvider.get(), trustAgentMediatorProvider.get(), clockProvider.get(), loggerProvider.get(), strongAuthTrackerProvider.get());
  }

  public static UnlockAttemptResponseUseCaseImpl_Factory create(
      Provider<Context> contextProvider, Provider<KeystoreVerifier> keystoreVerifierProvider,
      Provider<ChallengeDataStore> challengeDataStoreProvider,
      Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider,
      Provider<TrustAgentMediator> trustAgentMediatorProvider, Provider<Clock> clockProvider,
      Provider<Logger> loggerProvider, Provider<CduStrongAuthTracker> strongAuthTrackerProvider) {
    // Only wraps the given providers. Their order must follow the constructor's parameter order,
    // which is also the order get() uses.
    return new UnlockAttemptResponseUseCaseImpl_Factory(contextProvider, keystoreVerifierProvider, challengeDataStoreProvider, enrollmentRepositoryProvider, trustAgentMediatorProvider, clockProvider, loggerProvider, strongAuthTrackerProvider);
  }

  /**
   * Usable without any provider, for example when a caller builds the use case by hand with its
   * own clock and verifier.
   */
  public static UnlockAttemptResponseUseCaseImpl newInstance(Context context,
      KeystoreVerifier keystoreVerifier, ChallengeDataStore challengeDataStore,
      CrossDeviceUnlockEnrollmentRepository enrollmentRepository,
      TrustAgentMediator trustAgentMediator, Clock clock, Logger logger,
      CduStrongAuthTracker strongAuthTracker) {
    // The argument order must match the use case constructor exactly: context, keystore verifier,
    // challenge store, enrollment repository, trust agent mediator, clock, logger, strong auth
    // tracker.
    return new UnlockAttemptResponseUseCaseImpl(context, keystoreVerifier, challengeDataStore, enrollmentRepository, trustAgentMediator, clock, logger, strongAuthTracker);
  }
}
