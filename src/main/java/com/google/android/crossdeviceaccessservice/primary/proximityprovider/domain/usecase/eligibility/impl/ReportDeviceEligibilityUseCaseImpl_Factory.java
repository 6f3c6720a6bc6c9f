/*
 * Builds ReportDeviceEligibilityUseCaseImpl objects from a logger provider and an AtomReporter
 * provider. create stores both providers, and each get call resolves them and passes the values
 * through newInstance to the constructor, so every call returns a new use case object.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.domain.usecase.eligibility.impl;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Produces {@link ReportDeviceEligibilityUseCaseImpl} for
 * Providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReportDeviceEligibilityUseCaseImpl_Factory implements Factory<ReportDeviceEligibilityUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AtomReporter> atomReporterProvider;

  private ReportDeviceEligibilityUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<AtomReporter> atomReporterProvider) {
    this.loggerProvider = loggerProvider;
    this.atomReporterProvider = atomReporterProvider;
  }

  @Override
  public ReportDeviceEligibilityUseCaseImpl get() {
    // The logger is resolved before the atom reporter; if either provider throws, no use case is
    // created.
    return newInstance(loggerProvider.get(), atomReporterProvider.get());
  }

  public static ReportDeviceEligibilityUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<AtomReporter> atomReporterProvider) {
    return new ReportDeviceEligibilityUseCaseImpl_Factory(loggerProvider, atomReporterProvider);
  }

  // Usable directly when a logger and reporter already exist.
  public static ReportDeviceEligibilityUseCaseImpl newInstance(Logger logger,
      AtomReporter atomReporter) {
    return new ReportDeviceEligibilityUseCaseImpl(logger, atomReporter);
  }
}
