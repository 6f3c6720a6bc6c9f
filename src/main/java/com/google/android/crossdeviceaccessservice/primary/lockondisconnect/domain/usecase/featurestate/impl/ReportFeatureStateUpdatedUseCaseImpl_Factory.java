/*
 * Creates ReportFeatureStateUpdatedUseCaseImpl objects for Dagger from providers of an atom
 * reporter, a capability checker, an enrollment repository and a logger. Unlike the other two
 * feature-state factories here, it takes an EnrollmentRepository rather than an
 * EnrollmentDataStore, and it needs no clock or Context. create captures the four providers. get
 * draws one value from each and passes them through newInstance to the constructor, building a new
 * use case on every call.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.featurestate.impl;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportFeatureStateUpdatedUseCaseImpl_Factory implements Factory<ReportFeatureStateUpdatedUseCaseImpl> {
  // Provider order follows the constructor, with the atom reporter first and the logger last. The
  // neighbouring factories instead put the logger first or near the front.
  private final Provider<AtomReporter> atomReporterProvider;

  private final Provider<CapabilityChecker> capabilityCheckerProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private ReportFeatureStateUpdatedUseCaseImpl_Factory(Provider<AtomReporter> atomReporterProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.atomReporterProvider = atomReporterProvider;
    this.capabilityCheckerProvider = capabilityCheckerProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ReportFeatureStateUpdatedUseCaseImpl get() {
    // All four providers are queried on every call, left to right, and the resulting object is not
    // cached.
    return newInstance(atomReporterProvider.get(), capabilityCheckerProvider.get(), enrollmentRepositoryProvider.get(), loggerProvider.get());
  }

  public static ReportFeatureStateUpdatedUseCaseImpl_Factory create(
      Provider<AtomReporter> atomReporterProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new ReportFeatureStateUpdatedUseCaseImpl_Factory(atomReporterProvider, capabilityCheckerProvider, enrollmentRepositoryProvider, loggerProvider);
  }

  // Takes ready dependencies and forwards them unchanged to the constructor, so callers holding
  // plain instances need no providers.
  public static ReportFeatureStateUpdatedUseCaseImpl newInstance(AtomReporter atomReporter,
      CapabilityChecker capabilityChecker, EnrollmentRepository enrollmentRepository,
      Logger logger) {
    return new ReportFeatureStateUpdatedUseCaseImpl(atomReporter, capabilityChecker, enrollmentRepository, logger);
  }
}
