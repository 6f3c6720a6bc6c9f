/*
 * Builds ReportPromoNotificationEventOccurredUseCaseImpl objects for Dagger from two providers, an
 * atom reporter and a logger. create stores them. Each get call reads both and passes the values
 * through newInstance to the constructor, so every call yields a new use case.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.logging.impl;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Class responsible for the creation of instances of
 * {@link ReportPromoNotificationEventOccurredUseCaseImpl}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReportPromoNotificationEventOccurredUseCaseImpl_Factory implements Factory<ReportPromoNotificationEventOccurredUseCaseImpl> {
  private final Provider<AtomReporter> atomReporterProvider;

  private final Provider<Logger> loggerProvider;

  private ReportPromoNotificationEventOccurredUseCaseImpl_Factory(
      Provider<AtomReporter> atomReporterProvider, Provider<Logger> loggerProvider) {
    this.atomReporterProvider = atomReporterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ReportPromoNotificationEventOccurredUseCaseImpl get() {
    // The atom reporter is requested before the logger, matching the constructor's parameter
    // order.
    return newInstance(atomReporterProvider.get(), loggerProvider.get());
  }

  public static ReportPromoNotificationEventOccurredUseCaseImpl_Factory create(
      Provider<AtomReporter> atomReporterProvider, Provider<Logger> loggerProvider) {
    return new ReportPromoNotificationEventOccurredUseCaseImpl_Factory(atomReporterProvider, loggerProvider);
  }

  // Takes already-built dependencies for callers that do not go through providers, and passes them
  // to the constructor unchanged.
  public static ReportPromoNotificationEventOccurredUseCaseImpl newInstance(
      AtomReporter atomReporter, Logger logger) {
    return new ReportPromoNotificationEventOccurredUseCaseImpl(atomReporter, logger);
  }
}
