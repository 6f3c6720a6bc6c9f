/*
 * Builds ReportPromoNotificationEventOccurredUseCaseImpl objects. create() wraps a Logger provider
 * and an AtomReporter provider, and each get() reads both and passes them to newInstance(), which
 * calls the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.impl;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportPromoNotificationEventOccurredUseCaseImpl_Factory implements Factory<ReportPromoNotificationEventOccurredUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AtomReporter> atomReporterProvider;

  /**
   * Leaves the providers unread until get(). No null check is made, so a null provider fails only
   * at get().
   */
  private ReportPromoNotificationEventOccurredUseCaseImpl_Factory(
      Provider<Logger> loggerProvider, Provider<AtomReporter> atomReporterProvider) {
    this.loggerProvider = loggerProvider;
    this.atomReporterProvider = atomReporterProvider;
  }

  /**
   * The Logger is resolved before the AtomReporter, and every call returns a new object.
   */
  @Override
  public ReportPromoNotificationEventOccurredUseCaseImpl get() {
    return newInstance(loggerProvider.get(), atomReporterProvider.get());
  }

  public static ReportPromoNotificationEventOccurredUseCaseImpl_Factory create(
      Provider<Logger> loggerProvider, Provider<AtomReporter> atomReporterProvider) {
    return new ReportPromoNotificationEventOccurredUseCaseImpl_Factory(loggerProvider, atomReporterProvider);
  }

  /**
   * Builds the object directly from resolved values.
   */
  public static ReportPromoNotificationEventOccurredUseCaseImpl newInstance(Logger logger,
      AtomReporter atomReporter) {
    return new ReportPromoNotificationEventOccurredUseCaseImpl(logger, atomReporter);
  }
}
