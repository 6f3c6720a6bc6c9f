/*
 * Supplies ReportFeatureStateUpdatedUseCaseImpl instances through Dagger's Factory interface. The
 * create method stores five providers: atom reporter, enrollment repository, enrollment record
 * repository, logger and capability checker. Each get call reads each provider once, in
 * constructor-parameter order, and passes the values to newInstance, which invokes the
 * constructor. The stored providers are the only state kept between calls, so every get yields a
 * separate use case object.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.logging.impl;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportFeatureStateUpdatedUseCaseImpl_Factory implements Factory<ReportFeatureStateUpdatedUseCaseImpl> {
  private final Provider<AtomReporter> atomReporterProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CapabilityChecker> capabilityCheckerProvider;

  /**
   * The constructor is private and keeps the providers unchecked. A null provider surfaces as a
   * NullPointerException on the first get.
   */
  private ReportFeatureStateUpdatedUseCaseImpl_Factory(
      Provider<AtomReporter> atomReporterProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider,
      Provider<Logger> loggerProvider, Provider<CapabilityChecker> capabilityCheckerProvider) {
    this.atomReporterProvider = atomReporterProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.enrollmentRecordDataRepoProvider = enrollmentRecordDataRepoProvider;
    this.loggerProvider = loggerProvider;
    this.capabilityCheckerProvider = capabilityCheckerProvider;
  }

  @Override
  public ReportFeatureStateUpdatedUseCaseImpl get() {
    return newInstance(
        atomReporterProvider.get(),
        enrollmentRepositoryProvider.get(),
        enrollmentRecordDataRepoProvider.get(),
        loggerProvider.get(),
        capabilityCheckerProvider.get());
  }

  public static ReportFeatureStateUpdatedUseCaseImpl_Factory create(
      Provider<AtomReporter> atomReporterProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider,
      Provider<Logger> loggerProvider, Provider<CapabilityChecker> capabilityCheckerProvider) {
    return new ReportFeatureStateUpdatedUseCaseImpl_Factory(
        atomReporterProvider,
        enrollmentRepositoryProvider,
        enrollmentRecordDataRepoProvider,
        loggerProvider,
        capabilityCheckerProvider);
  }

  /**
   * This static path lets callers build the use case from ready dependencies without any
   * providers. Nothing here validates the arguments.
   */
  public static ReportFeatureStateUpdatedUseCaseImpl newInstance(AtomReporter atomReporter,
      EnrollmentRepository enrollmentRepository, EnrollmentRecordDataRepo enrollmentRecordDataRepo,
      Logger logger, CapabilityChecker capabilityChecker) {
    return new ReportFeatureStateUpdatedUseCaseImpl(atomReporter, enrollmentRepository, enrollmentRecordDataRepo, logger, capabilityChecker);
  }
}
