/*
 * Constructs HandleEnrollAttestationRequestUseCaseImpl for Dagger from five dependencies: the
 * ChallengeDataStore, the enrollment repository, a KeystoreVerifier, a Clock and a Logger. The
 * factory holds one provider per dependency. get() resolves all of them and passes them by
 * position to newInstance, which calls the constructor. Nothing is cached, so every get() yields a
 * new use case. Any sharing of the underlying dependencies comes from how their own providers are
 * bound.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.ChallengeDataStore;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CrossDeviceUnlockEnrollmentRepository;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier;
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HandleEnrollAttestationRequestUseCaseImpl_Factory implements Factory<HandleEnrollAttestationRequestUseCaseImpl> {
  /**
   * ChallengeDataStore is also requested by the enroll, unenroll and enrollment-event factories.
   * Whether they share one store depends on that binding's scope.
   */
  private final Provider<ChallengeDataStore> challengeDataStoreProvider;

  /**
   * The enrollment repository type is also injected into the unenroll and enrollment-event
   * factories.
   */
  private final Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<KeystoreVerifier> keystoreVerifierProvider;

  /**
   * Time reaches the use case only through this injected Clock, so whichever Clock the graph binds
   * controls the time it sees.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<Logger> loggerProvider;

  private HandleEnrollAttestationRequestUseCaseImpl_Factory(
      Provider<ChallengeDataStore> challengeDataStoreProvider,
      Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider,
      Provider<KeystoreVerifier> keystoreVerifierProvider, Provider<Clock> clockProvider,
      Provider<Logger> loggerProvider) {
    this.challengeDataStoreProvider = challengeDataStoreProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.keystoreVerifierProvider = keystoreVerifierProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HandleEnrollAttestationRequestUseCaseImpl get() {
    // All five providers are queried on every call, in constructor order. An exception from any
    // one of them propagates, and no instance is created.
    return newInstance(challengeDataStoreProvider.get(), enrollmentRepositoryProvider.get(), keystoreVerifierProvider.get(), clockProvider.get(), loggerProvider.get());
  }

  public static HandleEnrollAttestationRequestUseCaseImpl_Factory create(
      Provider<ChallengeDataStore> challengeDataStoreProvider,
      Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider,
      Provider<KeystoreVerifier> keystoreVerifierProvider, Provider<Clock> clockProvider,
      Provider<Logger> loggerProvider) {
    return new HandleEnrollAttestationRequestUseCaseImpl_Factory(challengeDataStoreProvider, enrollmentRepositoryProvider, keystoreVerifierProvider, clockProvider, loggerProvider);
  }

  /**
   * Static entry point that skips the providers entirely. Callers must supply all five values
   * themselves.
   */
  public static HandleEnrollAttestationRequestUseCaseImpl newInstance(
      ChallengeDataStore challengeDataStore,
      CrossDeviceUnlockEnrollmentRepository enrollmentRepository,
      KeystoreVerifier keystoreVerifier, Clock clock, Logger logger) {
    // The five parameter types are all distinct, so a misordered argument list fails to compile
    // instead of silently swapping dependencies.
    return new HandleEnrollAttestationRequestUseCaseImpl(challengeDataStore, enrollmentRepository, keystoreVerifier, clock, logger);
  }
}
