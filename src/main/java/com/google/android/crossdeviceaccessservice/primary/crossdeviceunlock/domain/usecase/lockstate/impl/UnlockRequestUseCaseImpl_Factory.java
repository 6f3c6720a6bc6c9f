/*
 * Supplies UnlockRequestUseCaseImpl objects for dependency injection. create() captures five
 * providers, for the logger, enrollment repository, messenger, unlock-event reporter and
 * enrollment-state reporter, and holds them in final fields. Each get() pulls one value from every
 * provider and passes them to newInstance(), which invokes the constructor. No instance is cached
 * here, so every get() builds a new use case, even when the providers return shared objects.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl;

import com.google.android.crossdeviceaccessservice.common.communication.wear.Messenger;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.ReportUnlockEventUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnlockRequestUseCaseImpl_Factory implements Factory<UnlockRequestUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<Messenger> messengerProvider;

  private final Provider<ReportUnlockEventUseCase> reportUnlockEventUseCaseProvider;

  private final Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider;

  /**
   * Private, so instances come only from create(). The fields are final and set once, which keeps
   * the factory's inputs fixed for its lifetime.
   */
  private UnlockRequestUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<Messenger> messengerProvider,
      Provider<ReportUnlockEventUseCase> reportUnlockEventUseCaseProvider,
      Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.messengerProvider = messengerProvider;
    this.reportUnlockEventUseCaseProvider = reportUnlockEventUseCaseProvider;
    this.reportEnrollmentStateChangeUseCaseProvider = reportEnrollmentStateChangeUseCaseProvider;
  }

  /**
   * Providers are queried left to right, from the logger to the enrollment-state reporter. If one
   * throws, none of the later ones are asked and no object is built.
   */
  @Override
  public UnlockRequestUseCaseImpl get() {
    return newInstance(loggerProvider.get(), enrollmentRepositoryProvider.get(), messengerProvider.get(), reportUnlockEventUseCaseProvider.get(), reportEnrollmentStateChangeUseCaseProvider.get());
  }

  /**
   * Takes the providers in the same order the constructor stores them.
   */
  public static UnlockRequestUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<Messenger> messengerProvider,
      Provider<ReportUnlockEventUseCase> reportUnlockEventUseCaseProvider,
      Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider) {
    return new UnlockRequestUseCaseImpl_Factory(loggerProvider, enrollmentRepositoryProvider, messengerProvider, reportUnlockEventUseCaseProvider, reportEnrollmentStateChangeUseCaseProvider);
  }

  /**
   * Usable wherever the five dependencies are already at hand. The values pass straight to the
   * constructor in the same order.
   */
  public static UnlockRequestUseCaseImpl newInstance(Logger logger,
      EnrollmentRepository enrollmentRepository, Messenger messenger,
      ReportUnlockEventUseCase reportUnlockEventUseCase,
      ReportEnrollmentStateChangeUseCase reportEnrollmentStateChangeUseCase) {
    return new UnlockRequestUseCaseImpl(logger, enrollmentRepository, messenger, reportUnlockEventUseCase, reportEnrollmentStateChangeUseCase);
  }
}
