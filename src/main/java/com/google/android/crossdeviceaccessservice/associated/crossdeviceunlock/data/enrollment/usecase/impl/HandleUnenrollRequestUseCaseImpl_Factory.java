/*
 * Builds HandleUnenrollRequestUseCaseImpl for Dagger from the enrollment repository, the
 * ChallengeDataStore and a Logger. create() stores the three providers, get() resolves them in
 * that order, and newInstance calls the constructor, giving a new use case per get(). Unlike the
 * enroll and attestation factories, it takes no KeystoreVerifier or Clock.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.ChallengeDataStore;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CrossDeviceUnlockEnrollmentRepository;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HandleUnenrollRequestUseCaseImpl_Factory implements Factory<HandleUnenrollRequestUseCaseImpl> {
  /**
   * The same repository and challenge-store types are injected into the attestation and
   * enrollment-event factories, so the use cases can share state if those bindings are single
   * instances.
   */
  private final Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<ChallengeDataStore> challengeDataStoreProvider;

  private final Provider<Logger> loggerProvider;

  private HandleUnenrollRequestUseCaseImpl_Factory(
      Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider,
      Provider<ChallengeDataStore> challengeDataStoreProvider, Provider<Logger> loggerProvider) {
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.challengeDataStoreProvider = challengeDataStoreProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HandleUnenrollRequestUseCaseImpl get() {
    // Resolves repository, store and logger on every call. No value is retained between calls.
    return newInstance(enrollmentRepositoryProvider.get(), challengeDataStoreProvider.get(), loggerProvider.get());
  }

  public static HandleUnenrollRequestUseCaseImpl_Factory create(
      Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider,
      Provider<ChallengeDataStore> challengeDataStoreProvider, Provider<Logger> loggerProvider) {
    return new HandleUnenrollRequestUseCaseImpl_Factory(enrollmentRepositoryProvider, challengeDataStoreProvider, loggerProvider);
  }

  /**
   * Bypasses the providers. The caller supplies the three dependencies directly, with no null
   * checks added here.
   */
  public static HandleUnenrollRequestUseCaseImpl newInstance(
      CrossDeviceUnlockEnrollmentRepository enrollmentRepository,
      ChallengeDataStore challengeDataStore, Logger logger) {
    // The three parameter types differ, so argument order errors are caught by the compiler.
    return new HandleUnenrollRequestUseCaseImpl(enrollmentRepository, challengeDataStore, logger);
  }
}
