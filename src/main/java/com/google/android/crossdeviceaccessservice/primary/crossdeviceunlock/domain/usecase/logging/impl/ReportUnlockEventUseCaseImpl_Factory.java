/*
 * Supplies ReportUnlockEventUseCaseImpl objects. create() captures providers for a Logger, an
 * AtomReporter and an InstantSource, and each get() resolves the three and hands them to
 * newInstance(), which runs the constructor and returns a new use case.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.impl;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

public final class ReportUnlockEventUseCaseImpl_Factory implements Factory<ReportUnlockEventUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AtomReporter> atomReporterProvider;

  private final Provider<InstantSource> instantSourceProvider;

  /**
   * Parameter order is logger, atom reporter, time source, the same order that the constructor and
   * newInstance() take.
   */
  private ReportUnlockEventUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<AtomReporter> atomReporterProvider, Provider<InstantSource> instantSourceProvider) {
    this.loggerProvider = loggerProvider;
    this.atomReporterProvider = atomReporterProvider;
    this.instantSourceProvider = instantSourceProvider;
  }

  /**
   * Providers are called left to right on each call, and no result is cached.
   */
  @Override
  public ReportUnlockEventUseCaseImpl get() {
    return newInstance(loggerProvider.get(), atomReporterProvider.get(), instantSourceProvider.get());
  }

  public static ReportUnlockEventUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<AtomReporter> atomReporterProvider, Provider<InstantSource> instantSourceProvider) {
    return new ReportUnlockEventUseCaseImpl_Factory(loggerProvider, atomReporterProvider, instantSourceProvider);
  }

  /**
   * Entry point for callers that already hold the three values.
   */
  public static ReportUnlockEventUseCaseImpl newInstance(Logger logger, AtomReporter atomReporter,
      InstantSource instantSource) {
    return new ReportUnlockEventUseCaseImpl(logger, atomReporter, instantSource);
  }
}
