/*
 * Builds ReportEventTriggeredUseCaseImpl objects from three providers. create() stores providers
 * for a logger, an instant source and an atom reporter, and each get() asks every provider for one
 * value and passes the three values to newInstance in that order. newInstance can also be called
 * directly by code that already holds the three objects and needs no providers.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.impl;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

public final class ReportEventTriggeredUseCaseImpl_Factory implements Factory<ReportEventTriggeredUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<InstantSource> instantSourceProvider;

  private final Provider<AtomReporter> atomReporterProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get() runs.
   */
  private ReportEventTriggeredUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<InstantSource> instantSourceProvider, Provider<AtomReporter> atomReporterProvider) {
    this.loggerProvider = loggerProvider;
    this.instantSourceProvider = instantSourceProvider;
    this.atomReporterProvider = atomReporterProvider;
  }

  @Override
  public ReportEventTriggeredUseCaseImpl get() {
    // No caching happens here: each call builds a new use case, and the providers decide whether
    // the logger, time source and reporter are shared between instances.
    return newInstance(loggerProvider.get(), instantSourceProvider.get(), atomReporterProvider.get());
  }

  public static ReportEventTriggeredUseCaseImpl_Factory create(
      Provider<Logger> loggerProvider, Provider<InstantSource> instantSourceProvider,
      Provider<AtomReporter> atomReporterProvider) {
    return new ReportEventTriggeredUseCaseImpl_Factory(loggerProvider, instantSourceProvider, atomReporterProvider);
  }

  public static ReportEventTriggeredUseCaseImpl newInstance(Logger logger,
      InstantSource instantSource, AtomReporter atomReporter) {
    return new ReportEventTriggeredUseCaseImpl(logger, instantSource, atomReporter);
  }
}
