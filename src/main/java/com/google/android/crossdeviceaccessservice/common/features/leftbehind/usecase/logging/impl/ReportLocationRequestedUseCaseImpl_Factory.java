/*
 * Builds a ReportLocationRequestedUseCaseImpl from a Logger and an AtomReporter, each drawn from
 * its own Provider. create() only stores the two providers without reading them. Each get() then
 * resolves the logger first and the reporter second, and hands both to newInstance, which calls
 * the constructor directly.
 */
package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.logging.impl;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportLocationRequestedUseCaseImpl_Factory implements Factory<ReportLocationRequestedUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AtomReporter> atomReporterProvider;

  private ReportLocationRequestedUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<AtomReporter> atomReporterProvider) {
    this.loggerProvider = loggerProvider;
    this.atomReporterProvider = atomReporterProvider;
  }

  @Override
  public ReportLocationRequestedUseCaseImpl get() {
    return newInstance(loggerProvider.get(), atomReporterProvider.get());
  }

  public static ReportLocationRequestedUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<AtomReporter> atomReporterProvider) {
    return new ReportLocationRequestedUseCaseImpl_Factory(loggerProvider, atomReporterProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller that holds a Logger and an
   * AtomReporter can build the use case without any Provider.
   */
  public static ReportLocationRequestedUseCaseImpl newInstance(Logger logger,
      AtomReporter atomReporter) {
    return new ReportLocationRequestedUseCaseImpl(logger, atomReporter);
  }
}
