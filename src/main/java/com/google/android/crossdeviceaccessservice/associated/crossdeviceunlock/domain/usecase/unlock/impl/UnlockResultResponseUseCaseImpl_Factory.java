/*
 * Builds UnlockResultResponseUseCaseImpl objects from nine providers, including a coroutine scope
 * and a Wearable MessageClient. create() is the only entry point because the constructor is
 * private, and it stores the providers without calling them. Each get() resolves all nine once, in
 * field order, and passes the values to newInstance, which calls the use case constructor with
 * matching argument order. Callers holding ready objects can call newInstance directly and skip
 * the providers.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.unlock.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.ChallengeDataStore;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CrossDeviceUnlockEnrollmentRepository;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.UnlockScreenContinuousTracker;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier;
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock;
import com.google.android.gms.wearable.MessageClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UnlockResultResponseUseCaseImpl_Factory implements Factory<UnlockResultResponseUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The scope is taken from a provider like any other dependency, so the use case runs in whatever
   * scope that provider returns. This factory neither creates nor cancels a scope.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<KeystoreVerifier> keystoreVerifierProvider;

  private final Provider<ChallengeDataStore> challengeDataStoreProvider;

  private final Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<UnlockScreenContinuousTracker> unlockScreenContinuousTrackerProvider;

  /**
   * The Play services Wearable MessageClient is passed to the use case unchanged. The factory
   * doesn't call it.
   */
  private final Provider<MessageClient> messageClientProvider;

  /**
   * Only assigns the providers. Nothing is resolved until get(), so creating the factory can't
   * fail on a missing or broken dependency.
   */
  private UnlockResultResponseUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<KeystoreVerifier> keystoreVerifierProvider,
      Provider<ChallengeDataStore> challengeDataStoreProvider,
      Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider,
      Provider<Clock> clockProvider,
      Provider<UnlockScreenContinuousTracker> unlockScreenContinuousTrackerProvider,
      Provider<MessageClient> messageClientProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.scopeProvider = scopeProvider;
    this.keystoreVerifierProvider = keystoreVerifierProvider;
    this.challengeDataStoreProvider = challengeDataStoreProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.clockProvider = clockProvider;
    this.unlockScreenContinuousTrackerProvider = unlockScreenContinuousTrackerProvider;
    this.messageClientProvider = messageClientProvider;
  }

  @Override
  public UnlockResultResponseUseCaseImpl get() {
    // Each call asks all nine providers again and builds a new use case, so two calls give two
    // instances that may still share a scope or client if their providers return shared objects. A
    // throwing provider stops the build partway through.
    return newInstance(contextProvider.get(), loggerProvider.get(), scopeProvider.get(), keystoreVerifierProvider.get(), challengeDataStoreProvider.get(), enrollmentRepositoryProvider.get(), clockProvider.get(), unlockScreenContinuousTrackerProvider.get(), messageClientProvider.get());
  }

  public static UnlockResultResponseUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<KeystoreVerifier> keystoreVerifierProvider,
      Provider<ChallengeDataStore> challengeDataStoreProvider,
      Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider,
      Provider<Clock> clockProvider,
      Provider<UnlockScreenContinuousTracker> unlockScreenContinuousTrackerProvider,
      Provider<MessageClient> messageClientProvider) {
    // The order of the providers must follow the constructor's parameter order, which is the order
    // get() later resolves them in.
    return new UnlockResultResponseUseCaseImpl_Factory(contextProvider, loggerProvider, scopeProvider, keystoreVerifierProvider, challengeDataStoreProvider, enrollmentRepositoryProvider, clockProvider, unlockScreenContinuousTrackerProvider, messageClientProvider);
  }

  public static UnlockResultResponseUseCaseImpl newInstance(Context context, Logger logger,
      CoroutineScope scope, KeystoreVerifier keystoreVerifier, ChallengeDataStore challengeDataStore,
      CrossDeviceUnlockEnrollmentRepository enrollmentRepository, Clock clock,
      UnlockScreenContinuousTracker unlockScreenContinuousTracker, MessageClient messageClient) {
    // The constructor takes these arguments in exactly this order: context, logger, scope,
    // keystore verifier, challenge store, enrollment repository, clock, continuous tracker,
    // message client.
    return new UnlockResultResponseUseCaseImpl(context, logger, scope, keystoreVerifier, challengeDataStore, enrollmentRepository, clock, unlockScreenContinuousTracker, messageClient);
  }
}
