/*
 * Supplies ReportFeatureStateUpdatedUseCaseImpl objects for Dagger. create() captures four
 * providers, for a Logger, an AtomReporter, an EnrollmentRepository and a CapabilityChecker. On
 * each get(), every provider is queried once and the values are passed to newInstance(), which
 * calls the constructor. The providers are the only state kept, so the factory builds a new use
 * case on every request.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.impl;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportFeatureStateUpdatedUseCaseImpl_Factory implements Factory<ReportFeatureStateUpdatedUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AtomReporter> atomReporterProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<CapabilityChecker> capabilityCheckerProvider;

  /**
   * This private constructor is reached only through create(), and the providers are stored as
   * given.
   */
  private ReportFeatureStateUpdatedUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<AtomReporter> atomReporterProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider) {
    this.loggerProvider = loggerProvider;
    this.atomReporterProvider = atomReporterProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.capabilityCheckerProvider = capabilityCheckerProvider;
  }

  /**
   * Provider calls run left to right, from the logger to the capability checker. An exception in
   * any one stops the rest, and no instance is built.
   */
  @Override
  public ReportFeatureStateUpdatedUseCaseImpl get() {
    return newInstance(loggerProvider.get(), atomReporterProvider.get(), enrollmentRepositoryProvider.get(), capabilityCheckerProvider.get());
  }

  public static ReportFeatureStateUpdatedUseCaseImpl_Factory create(
      Provider<Logger> loggerProvider, Provider<AtomReporter> atomReporterProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider) {
    return new ReportFeatureStateUpdatedUseCaseImpl_Factory(loggerProvider, atomReporterProvider, enrollmentRepositoryProvider, capabilityCheckerProvider);
  }

  /**
   * Argument order must mirror the constructor: logger, atom reporter, repository, checker.
   */
  public static ReportFeatureStateUpdatedUseCaseImpl newInstance(Logger logger,
      AtomReporter atomReporter, EnrollmentRepository enrollmentRepository,
      CapabilityChecker capabilityChecker) {
    return new ReportFeatureStateUpdatedUseCaseImpl(logger, atomReporter, enrollmentRepository, capabilityChecker);
  }
}
