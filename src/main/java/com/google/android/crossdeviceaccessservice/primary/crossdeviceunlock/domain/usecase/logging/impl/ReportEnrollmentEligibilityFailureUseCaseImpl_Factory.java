/*
 * Produces ReportEnrollmentEligibilityFailureUseCaseImpl instances on demand. The two providers
 * captured by create() are read on each get(), and their Logger and AtomReporter values go to
 * newInstance(), which calls the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.impl;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportEnrollmentEligibilityFailureUseCaseImpl_Factory implements Factory<ReportEnrollmentEligibilityFailureUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AtomReporter> atomReporterProvider;

  /**
   * Private, so create() is the single entry point. Null providers are not rejected here; they
   * surface as a NullPointerException in get().
   */
  private ReportEnrollmentEligibilityFailureUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<AtomReporter> atomReporterProvider) {
    this.loggerProvider = loggerProvider;
    this.atomReporterProvider = atomReporterProvider;
  }

  /**
   * Each get() reads the providers again and returns a new object.
   */
  @Override
  public ReportEnrollmentEligibilityFailureUseCaseImpl get() {
    return newInstance(loggerProvider.get(), atomReporterProvider.get());
  }

  public static ReportEnrollmentEligibilityFailureUseCaseImpl_Factory create(
      Provider<Logger> loggerProvider, Provider<AtomReporter> atomReporterProvider) {
    return new ReportEnrollmentEligibilityFailureUseCaseImpl_Factory(loggerProvider, atomReporterProvider);
  }

  public static ReportEnrollmentEligibilityFailureUseCaseImpl newInstance(Logger logger,
      AtomReporter atomReporter) {
    return new ReportEnrollmentEligibilityFailureUseCaseImpl(logger, atomReporter);
  }
}
