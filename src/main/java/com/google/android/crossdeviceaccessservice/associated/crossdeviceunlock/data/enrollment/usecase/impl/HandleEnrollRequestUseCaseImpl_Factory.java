/*
 * Constructs HandleEnrollRequestUseCaseImpl for Dagger from the
 * CheckEnrollmentPreconditionsUseCase, ChallengeDataStore, KeystoreVerifier, Clock and Logger. It
 * takes the same verifier, clock and logger as the attestation factory but depends on the
 * preconditions use case where that one uses the enrollment repository. create() captures the
 * providers, and every get() resolves them together and delegates to newInstance for a fresh
 * instance.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.ChallengeDataStore;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.CheckEnrollmentPreconditionsUseCase;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier;
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HandleEnrollRequestUseCaseImpl_Factory implements Factory<HandleEnrollRequestUseCaseImpl> {
  /**
   * Typed by the use-case interface, so whichever implementation the graph binds to
   * CheckEnrollmentPreconditionsUseCase arrives here.
   */
  private final Provider<CheckEnrollmentPreconditionsUseCase> checkEnrollmentPreconditionsProvider;

  /**
   * The same ChallengeDataStore type feeds the attestation factory, which is what lets state
   * written by one use case be read by the other when the store is shared.
   */
  private final Provider<ChallengeDataStore> challengeDataStoreProvider;

  private final Provider<KeystoreVerifier> keystoreVerifierProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Logger> loggerProvider;

  private HandleEnrollRequestUseCaseImpl_Factory(
      Provider<CheckEnrollmentPreconditionsUseCase> checkEnrollmentPreconditionsProvider,
      Provider<ChallengeDataStore> challengeDataStoreProvider,
      Provider<KeystoreVerifier> keystoreVerifierProvider, Provider<Clock> clockProvider,
      Provider<Logger> loggerProvider) {
    this.checkEnrollmentPreconditionsProvider = checkEnrollmentPreconditionsProvider;
    this.challengeDataStoreProvider = challengeDataStoreProvider;
    this.keystoreVerifierProvider = keystoreVerifierProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HandleEnrollRequestUseCaseImpl get() {
    // Providers are queried in the order preconditions, challenge store, verifier, clock, logger.
    // A failure in any one aborts the whole call.
    return newInstance(checkEnrollmentPreconditionsProvider.get(), challengeDataStoreProvider.get(), keystoreVerifierProvider.get(), clockProvider.get(), loggerProvider.get());
  }

  public static HandleEnrollRequestUseCaseImpl_Factory create(
      Provider<CheckEnrollmentPreconditionsUseCase> checkEnrollmentPreconditionsProvider,
      Provider<ChallengeDataStore> challengeDataStoreProvider,
      Provider<KeystoreVerifier> keystoreVerifierProvider, Provider<Clock> clockProvider,
      Provider<Logger> loggerProvider) {
    return new HandleEnrollRequestUseCaseImpl_Factory(checkEnrollmentPreconditionsProvider, challengeDataStoreProvider, keystoreVerifierProvider, clockProvider, loggerProvider);
  }

  /**
   * Usable without Dagger. It forwards its arguments to the constructor unchanged and adds no
   * checks.
   */
  public static HandleEnrollRequestUseCaseImpl newInstance(
      CheckEnrollmentPreconditionsUseCase checkEnrollmentPreconditionsUseCase,
      ChallengeDataStore challengeDataStore, KeystoreVerifier keystoreVerifier, Clock clock,
      Logger logger) {
    // Each parameter type is unique, so any reordering mistake is caught at compile time.
    return new HandleEnrollRequestUseCaseImpl(checkEnrollmentPreconditionsUseCase, challengeDataStore, keystoreVerifier, clock, logger);
  }
}
