/*
 * Creates a ReportEligibleDeviceUseCaseImpl out of seven collaborators: a Logger, an
 * EnrollmentRepository, an EligibilityDataStore, an InstantSource, a CapabilityChecker, an
 * AtomReporter and UwbRangingUtils. create stores one provider per collaborator, get resolves
 * every provider and forwards the values to newInstance, and newInstance invokes the constructor,
 * so each get call builds a separate use case. Because the clock arrives as an InstantSource
 * provider, binding a different provider changes the time source the use case sees without
 * touching this factory.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.eligibility.impl;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.eligibility.EligibilityDataStore;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

public final class ReportEligibleDeviceUseCaseImpl_Factory implements Factory<ReportEligibleDeviceUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  /**
   * Supplies the data store that newInstance passes in third position, as
   * eligibleDevicesDataStore.
   */
  private final Provider<EligibilityDataStore> eligibleDevicesDataStoreProvider;

  /**
   * java.time.InstantSource is the standard abstraction for reading the current Instant; binding a
   * fixed source gives the use case repeatable times.
   */
  private final Provider<InstantSource> instantSourceProvider;

  private final Provider<CapabilityChecker> capabilityCheckerProvider;

  private final Provider<AtomReporter> atomReporterProvider;

  private final Provider<UwbRangingUtils> uwbRangingUtilsProvider;

  private ReportEligibleDeviceUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<EligibilityDataStore> eligibleDevicesDataStoreProvider,
      Provider<InstantSource> instantSourceProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider,
      Provider<AtomReporter> atomReporterProvider,
      Provider<UwbRangingUtils> uwbRangingUtilsProvider) {
    this.loggerProvider = loggerProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.eligibleDevicesDataStoreProvider = eligibleDevicesDataStoreProvider;
    this.instantSourceProvider = instantSourceProvider;
    this.capabilityCheckerProvider = capabilityCheckerProvider;
    this.atomReporterProvider = atomReporterProvider;
    this.uwbRangingUtilsProvider = uwbRangingUtilsProvider;
  }

  @Override
  public ReportEligibleDeviceUseCaseImpl get() {
    // Arguments are evaluated left to right, so the logger is resolved first and uwbRangingUtils
    // seventh. If the fifth provider, for capabilityChecker, throws, the atom reporter and UWB
    // providers are never called and no use case is created.
    return newInstance(loggerProvider.get(), enrollmentRepositoryProvider.get(), eligibleDevicesDataStoreProvider.get(), instantSourceProvider.get(), capabilityCheckerProvider.get(), atomReporterProvider.get(), uwbRangingUtilsProvider.get());
  }

  public static ReportEligibleDeviceUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<EligibilityDataStore> eligibleDevicesDataStoreProvider,
      Provider<InstantSource> instantSourceProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider,
      Provider<AtomReporter> atomReporterProvider,
      Provider<UwbRangingUtils> uwbRangingUtilsProvider) {
    return new ReportEligibleDeviceUseCaseImpl_Factory(loggerProvider, enrollmentRepositoryProvider, eligibleDevicesDataStoreProvider, instantSourceProvider, capabilityCheckerProvider, atomReporterProvider, uwbRangingUtilsProvider);
  }

  /**
   * Lets callers that already hold the seven values build the use case without any providers; the
   * parameter order mirrors the constructor call below.
   */
  public static ReportEligibleDeviceUseCaseImpl newInstance(Logger logger,
      EnrollmentRepository enrollmentRepository,
      EligibilityDataStore eligibleDevicesDataStore, InstantSource instantSource,
      CapabilityChecker capabilityChecker, AtomReporter atomReporter,
      UwbRangingUtils uwbRangingUtils) {
    return new ReportEligibleDeviceUseCaseImpl(logger, enrollmentRepository, eligibleDevicesDataStore, instantSource, capabilityChecker, atomReporter, uwbRangingUtils);
  }
}
