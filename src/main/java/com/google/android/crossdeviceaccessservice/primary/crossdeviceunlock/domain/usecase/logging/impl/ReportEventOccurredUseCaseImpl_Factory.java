/*
 * Produces ReportEventOccurredUseCaseImpl instances from three providers held in final fields: an
 * AtomReporter, a Logger and a java.time InstantSource. create() builds the factory, and get()
 * reads each provider once per call and forwards the values to newInstance(), which constructs the
 * use case. No instance is shared between calls.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.impl;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

public final class ReportEventOccurredUseCaseImpl_Factory implements Factory<ReportEventOccurredUseCaseImpl> {
  private final Provider<AtomReporter> atomReporterProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<InstantSource> instantSourceProvider;

  /**
   * Stores the providers without reading them, so dependency lookup waits until get().
   */
  private ReportEventOccurredUseCaseImpl_Factory(Provider<AtomReporter> atomReporterProvider,
      Provider<Logger> loggerProvider, Provider<InstantSource> instantSourceProvider) {
    this.atomReporterProvider = atomReporterProvider;
    this.loggerProvider = loggerProvider;
    this.instantSourceProvider = instantSourceProvider;
  }

  /**
   * Arguments are evaluated left to right, with the reporter first and the time source last.
   */
  @Override
  public ReportEventOccurredUseCaseImpl get() {
    return newInstance(atomReporterProvider.get(), loggerProvider.get(), instantSourceProvider.get());
  }

  public static ReportEventOccurredUseCaseImpl_Factory create(
      Provider<AtomReporter> atomReporterProvider, Provider<Logger> loggerProvider,
      Provider<InstantSource> instantSourceProvider) {
    return new ReportEventOccurredUseCaseImpl_Factory(atomReporterProvider, loggerProvider, instantSourceProvider);
  }

  /**
   * The same constructor call that get() uses, for values already in hand.
   */
  public static ReportEventOccurredUseCaseImpl newInstance(AtomReporter atomReporter, Logger logger,
      InstantSource instantSource) {
    return new ReportEventOccurredUseCaseImpl(atomReporter, logger, instantSource);
  }
}
