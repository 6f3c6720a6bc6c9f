/*
 * Supplies SignChallengeUseCaseImpl objects through Dagger's Factory contract. create() captures
 * four providers, for the logger, the keystore signer, the enrollment repository and the
 * enrollment-state reporter. Each get() asks every provider once and feeds the results, in
 * constructor order, to newInstance(), which does the actual construction. The factory holds no
 * other state, so it can be called repeatedly, and each call yields a fresh object.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignChallengeUseCaseImpl_Factory implements Factory<SignChallengeUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<KeystoreSigner> keystoreSignerProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider;

  /**
   * Only stores the providers. No provider is queried until get(), so dependencies are resolved on
   * each request.
   */
  private SignChallengeUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<KeystoreSigner> keystoreSignerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.keystoreSignerProvider = keystoreSignerProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.reportEnrollmentStateChangeUseCaseProvider = reportEnrollmentStateChangeUseCaseProvider;
  }

  /**
   * Arguments are evaluated left to right, so the logger provider runs first and the reporter
   * provider last. An exception from any provider aborts the call before the constructor runs.
   */
  @Override
  public SignChallengeUseCaseImpl get() {
    return newInstance(loggerProvider.get(), keystoreSignerProvider.get(), enrollmentRepositoryProvider.get(), reportEnrollmentStateChangeUseCaseProvider.get());
  }

  public static SignChallengeUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<KeystoreSigner> keystoreSignerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider) {
    return new SignChallengeUseCaseImpl_Factory(loggerProvider, keystoreSignerProvider, enrollmentRepositoryProvider, reportEnrollmentStateChangeUseCaseProvider);
  }

  /**
   * Arguments are positional: the four values must match the constructor's parameter order.
   */
  public static SignChallengeUseCaseImpl newInstance(Logger logger, KeystoreSigner keystoreSigner,
      EnrollmentRepository enrollmentRepository,
      ReportEnrollmentStateChangeUseCase reportEnrollmentStateChangeUseCase) {
    return new SignChallengeUseCaseImpl(logger, keystoreSigner, enrollmentRepository, reportEnrollmentStateChangeUseCase);
  }
}
