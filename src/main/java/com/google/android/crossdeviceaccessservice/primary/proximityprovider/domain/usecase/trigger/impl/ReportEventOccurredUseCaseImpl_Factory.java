/*
 * Supplies ReportEventOccurredUseCaseImpl objects with the same two dependencies as the
 * eligibility reporting factory: a logger and an AtomReporter. create keeps the providers, which
 * are resolved afresh on every get call and handed through newInstance to the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.domain.usecase.trigger.impl;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Produces {@link ReportEventOccurredUseCaseImpl} for Providers. */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReportEventOccurredUseCaseImpl_Factory implements Factory<ReportEventOccurredUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AtomReporter> atomReporterProvider;

  // Private, so factories are obtained only through create; the providers are stored without
  // checks.
  private ReportEventOccurredUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<AtomReporter> atomReporterProvider) {
    this.loggerProvider = loggerProvider;
    this.atomReporterProvider = atomReporterProvider;
  }

  @Override
  public ReportEventOccurredUseCaseImpl get() {
    // A new use case object comes back on every call, with the logger fetched before the atom
    // reporter.
    return newInstance(loggerProvider.get(), atomReporterProvider.get());
  }

  public static ReportEventOccurredUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<AtomReporter> atomReporterProvider) {
    return new ReportEventOccurredUseCaseImpl_Factory(loggerProvider, atomReporterProvider);
  }

  public static ReportEventOccurredUseCaseImpl newInstance(Logger logger,
      AtomReporter atomReporter) {
    return new ReportEventOccurredUseCaseImpl(logger, atomReporter);
  }
}
