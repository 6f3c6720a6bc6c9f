/*
 * Supplies ReportDiscoveryNotificationEventOccurredUseCaseImpl objects. create() captures a Logger
 * provider and an AtomReporter provider, and each get() fetches both and builds a new instance
 * through newInstance().
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.impl;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportDiscoveryNotificationEventOccurredUseCaseImpl_Factory implements Factory<ReportDiscoveryNotificationEventOccurredUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AtomReporter> atomReporterProvider;

  /**
   * Only stores the providers; nothing is fetched until get() runs.
   */
  private ReportDiscoveryNotificationEventOccurredUseCaseImpl_Factory(
      Provider<Logger> loggerProvider, Provider<AtomReporter> atomReporterProvider) {
    this.loggerProvider = loggerProvider;
    this.atomReporterProvider = atomReporterProvider;
  }

  /**
   * The Logger is fetched before the AtomReporter, and every call produces a new object.
   */
  @Override
  public ReportDiscoveryNotificationEventOccurredUseCaseImpl get() {
    return newInstance(loggerProvider.get(), atomReporterProvider.get());
  }

  public static ReportDiscoveryNotificationEventOccurredUseCaseImpl_Factory create(
      Provider<Logger> loggerProvider, Provider<AtomReporter> atomReporterProvider) {
    return new ReportDiscoveryNotificationEventOccurredUseCaseImpl_Factory(loggerProvider, atomReporterProvider);
  }

  /**
   * Direct construction path that takes already-resolved values. get() uses the same path.
   */
  public static ReportDiscoveryNotificationEventOccurredUseCaseImpl newInstance(Logger logger,
      AtomReporter atomReporter) {
    return new ReportDiscoveryNotificationEventOccurredUseCaseImpl(logger, atomReporter);
  }
}
