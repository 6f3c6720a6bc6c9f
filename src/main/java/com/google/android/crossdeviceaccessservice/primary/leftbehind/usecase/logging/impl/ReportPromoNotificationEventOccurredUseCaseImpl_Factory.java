/*
 * Supplies ReportPromoNotificationEventOccurredUseCaseImpl instances through Dagger's Factory
 * interface, holding only an atom reporter provider and a logger provider. Each get call reads
 * both providers once and passes the values through newInstance to the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.logging.impl;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // The reporter is read before the logger, matching the constructor's parameter order.
    return newInstance(atomReporterProvider.get(), loggerProvider.get());
  }

  public static ReportPromoNotificationEventOccurredUseCaseImpl_Factory create(
      Provider<AtomReporter> atomReporterProvider, Provider<Logger> loggerProvider) {
    return new ReportPromoNotificationEventOccurredUseCaseImpl_Factory(atomReporterProvider, loggerProvider);
  }

  /**
   * Builds the use case from two ready dependencies with no provider involved. Nulls are passed
   * through unchecked.
   */
  public static ReportPromoNotificationEventOccurredUseCaseImpl newInstance(
      AtomReporter atomReporter, Logger logger) {
    return new ReportPromoNotificationEventOccurredUseCaseImpl(atomReporter, logger);
  }
}
