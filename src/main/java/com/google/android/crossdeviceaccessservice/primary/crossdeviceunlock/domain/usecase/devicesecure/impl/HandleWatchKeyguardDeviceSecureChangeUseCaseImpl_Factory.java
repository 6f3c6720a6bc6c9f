/*
 * Produces a HandleWatchKeyguardDeviceSecureChangeUseCaseImpl from a Logger, an
 * EnrollmentRepository and a provider for the auto-enrollment worker use case. get resolves the
 * logger and the repository on every call. The auto-enrollment provider is passed through
 * untouched, so the use case decides when, or whether, to obtain that dependency. Building this
 * use case therefore never triggers construction of the auto-enrollment worker.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.devicesecure.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HandleWatchKeyguardDeviceSecureChangeUseCaseImpl_Factory implements Factory<HandleWatchKeyguardDeviceSecureChangeUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  /**
   * Held as a raw Provider with no type argument, so nothing in this class fixes what type it
   * yields; newInstance receives it as a javax.inject.Provider.
   */
  private final Provider autoEnrollmentWorkerUseCaseProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private HandleWatchKeyguardDeviceSecureChangeUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider autoEnrollmentWorkerUseCaseProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.autoEnrollmentWorkerUseCaseProvider = autoEnrollmentWorkerUseCaseProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
  }

  @Override
  public HandleWatchKeyguardDeviceSecureChangeUseCaseImpl get() {
    // The auto-enrollment use case is handed over as a provider, not resolved here.
    return newInstance(loggerProvider.get(), autoEnrollmentWorkerUseCaseProvider, enrollmentRepositoryProvider.get());
  }

  public static HandleWatchKeyguardDeviceSecureChangeUseCaseImpl_Factory create(
      Provider<Logger> loggerProvider,
      Provider autoEnrollmentWorkerUseCaseProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    return new HandleWatchKeyguardDeviceSecureChangeUseCaseImpl_Factory(loggerProvider, autoEnrollmentWorkerUseCaseProvider, enrollmentRepositoryProvider);
  }

  /**
   * Arguments go logger, provider, repository, the same order that create and get use, and the
   * provider reaches the constructor unresolved.
   */
  public static HandleWatchKeyguardDeviceSecureChangeUseCaseImpl newInstance(Logger logger,
      javax.inject.Provider autoEnrollmentWorkerUseCaseProvider,
      EnrollmentRepository enrollmentRepository) {
    return new HandleWatchKeyguardDeviceSecureChangeUseCaseImpl(logger, autoEnrollmentWorkerUseCaseProvider, enrollmentRepository);
  }
}
