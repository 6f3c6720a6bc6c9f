/*
 * Builds ReportBtConnectionStateChangeUseCaseImpl from providers of a Logger, an AtomReporter and
 * a java.time.InstantSource. The use case receives its clock as an InstantSource, so whoever binds
 * that provider can supply a fixed or offset source in place of the system clock.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging.impl;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

public final class ReportBtConnectionStateChangeUseCaseImpl_Factory implements Factory<ReportBtConnectionStateChangeUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AtomReporter> atomReporterProvider;

  /**
   * Like the others, this is held as a provider, so its value is read only when get runs and not
   * when the factory is created.
   */
  private final Provider<InstantSource> instantSourceProvider;

  private ReportBtConnectionStateChangeUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<AtomReporter> atomReporterProvider, Provider<InstantSource> instantSourceProvider) {
    this.loggerProvider = loggerProvider;
    this.atomReporterProvider = atomReporterProvider;
    this.instantSourceProvider = instantSourceProvider;
  }

  @Override
  public ReportBtConnectionStateChangeUseCaseImpl get() {
    return newInstance(loggerProvider.get(), atomReporterProvider.get(),
        instantSourceProvider.get());
  }

  /**
   * Stores the three providers without calling any of them.
   */
  public static ReportBtConnectionStateChangeUseCaseImpl_Factory create(
      Provider<Logger> loggerProvider, Provider<AtomReporter> atomReporterProvider,
      Provider<InstantSource> instantSourceProvider) {
    return new ReportBtConnectionStateChangeUseCaseImpl_Factory(loggerProvider, atomReporterProvider, instantSourceProvider);
  }

  public static ReportBtConnectionStateChangeUseCaseImpl newInstance(Logger logger,
      AtomReporter atomReporter, InstantSource instantSource) {
    // Argument order must match the constructor: logger, then atom reporter, then instant source.
    return new ReportBtConnectionStateChangeUseCaseImpl(logger, atomReporter, instantSource);
  }
}
