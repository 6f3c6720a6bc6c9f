/*
 * Assembles a CheckDeviceSecureUseCaseImpl from a Logger, an EnrollmentRepository, a
 * KeystoreSigner and a ReportEnrollmentStateChangeUseCase. create captures one provider per
 * dependency in final fields. get resolves all four each time it runs and passes them to
 * newInstance, which calls the constructor. Every get therefore returns a new use case, while the
 * providers decide whether the dependencies themselves are shared.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.devicesecure.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckDeviceSecureUseCaseImpl_Factory implements Factory<CheckDeviceSecureUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<KeystoreSigner> keyStoreSignerProvider;

  private final Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider;

  private CheckDeviceSecureUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<KeystoreSigner> keyStoreSignerProvider,
      Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.keyStoreSignerProvider = keyStoreSignerProvider;
    this.reportEnrollmentStateChangeUseCaseProvider = reportEnrollmentStateChangeUseCaseProvider;
  }

  @Override
  public CheckDeviceSecureUseCaseImpl get() {
    // Java evaluates arguments left to right, so the logger is resolved first and the reporting
    // use case last. If the keystore signer provider throws, for example, the fourth provider is
    // never called and no use case is built.
    return newInstance(loggerProvider.get(), enrollmentRepositoryProvider.get(), keyStoreSignerProvider.get(), reportEnrollmentStateChangeUseCaseProvider.get());
  }

  public static CheckDeviceSecureUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<KeystoreSigner> keyStoreSignerProvider,
      Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider) {
    return new CheckDeviceSecureUseCaseImpl_Factory(loggerProvider, enrollmentRepositoryProvider, keyStoreSignerProvider, reportEnrollmentStateChangeUseCaseProvider);
  }

  /**
   * The parameter order must match the constructor's, because create, get and this method all pass
   * values by position.
   */
  public static CheckDeviceSecureUseCaseImpl newInstance(Logger logger,
      EnrollmentRepository enrollmentRepository, KeystoreSigner keyStoreSigner,
      ReportEnrollmentStateChangeUseCase reportEnrollmentStateChangeUseCase) {
    return new CheckDeviceSecureUseCaseImpl(logger, enrollmentRepository, keyStoreSigner, reportEnrollmentStateChangeUseCase);
  }
}
