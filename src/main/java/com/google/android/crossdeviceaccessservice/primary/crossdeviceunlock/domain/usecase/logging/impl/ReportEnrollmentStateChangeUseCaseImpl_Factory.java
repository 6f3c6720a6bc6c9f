/*
 * Supplies ReportEnrollmentStateChangeUseCaseImpl objects through Dagger's Factory interface.
 * create() captures providers for an AtomReporter, a Logger and an InstantSource. Each get()
 * resolves all three and passes them to newInstance(), which invokes the constructor. The time
 * source comes from the injected InstantSource and is not read here.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.impl;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

public final class ReportEnrollmentStateChangeUseCaseImpl_Factory implements Factory<ReportEnrollmentStateChangeUseCaseImpl> {
  private final Provider<AtomReporter> atomReporterProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<InstantSource> instantSourceProvider;

  /**
   * Parameter order is reporter, logger, time source, which matches the constructor these values
   * feed.
   */
  private ReportEnrollmentStateChangeUseCaseImpl_Factory(
      Provider<AtomReporter> atomReporterProvider, Provider<Logger> loggerProvider,
      Provider<InstantSource> instantSourceProvider) {
    this.atomReporterProvider = atomReporterProvider;
    this.loggerProvider = loggerProvider;
    this.instantSourceProvider = instantSourceProvider;
  }

  /**
   * Resolved left to right: the AtomReporter, then the Logger, then the InstantSource. Each call
   * returns a new instance.
   */
  @Override
  public ReportEnrollmentStateChangeUseCaseImpl get() {
    return newInstance(atomReporterProvider.get(), loggerProvider.get(), instantSourceProvider.get());
  }

  public static ReportEnrollmentStateChangeUseCaseImpl_Factory create(
      Provider<AtomReporter> atomReporterProvider, Provider<Logger> loggerProvider,
      Provider<InstantSource> instantSourceProvider) {
    return new ReportEnrollmentStateChangeUseCaseImpl_Factory(atomReporterProvider, loggerProvider, instantSourceProvider);
  }

  /**
   * Entry point for plain values that skips the providers.
   */
  public static ReportEnrollmentStateChangeUseCaseImpl newInstance(AtomReporter atomReporter,
      Logger logger, InstantSource instantSource) {
    return new ReportEnrollmentStateChangeUseCaseImpl(atomReporter, logger, instantSource);
  }
}
