/*
 * Assembles EnrollmentEligibilityCheckerImpl from ten dependencies, each held as a Provider. These
 * are a logger, a capability checker, the enrollment and enrollment-record repositories, UWB
 * ranging and APM utilities, a watch ranging capabilities repository, a Wearable NodeClient, a
 * sensor repository and a use case that reports eligibility failures. create() takes the ten
 * providers once. get() resolves every one of them on each call, and newInstance() passes them to
 * the constructor in the same order. Nothing is cached here, so each get() is a full construction
 * pass.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl;

import com.google.android.crossdeviceaccessservice.common.data.apm.ApmUtils;
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo;
import com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.repository.WatchRangingCapabilitiesRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.sensor.repository.SensorRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentEligibilityFailureUseCase;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * As a Factory, this can stand in for a Provider of the checker; each get() call builds a new
 * checker.
 */
public final class EnrollmentEligibilityCheckerImpl_Factory implements Factory<EnrollmentEligibilityCheckerImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<CapabilityChecker> capabilityCheckerProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<UwbRangingUtils> uwbRangingUtilsProvider;

  private final Provider<ApmUtils> apmUtilsProvider;

  private final Provider<WatchRangingCapabilitiesRepository> watchRangingCapabilitiesRepositoryProvider;

  /**
   * NodeClient from the Wearable API, handed to the checker unchanged.
   */
  private final Provider<NodeClient> nodeClientProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider;

  /**
   * Last of the ten dependencies; it goes to the checker as its final constructor argument.
   */
  private final Provider<ReportEnrollmentEligibilityFailureUseCase> reportEnrollmentEligibilityFailureUseCaseProvider;

  /**
   * Private, so only create() makes instances. The ten parameter types are all different, so a
   * swapped argument fails to compile rather than wiring the wrong dependency.
   */
  private EnrollmentEligibilityCheckerImpl_Factory(Provider<Logger> loggerProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<UwbRangingUtils> uwbRangingUtilsProvider, Provider<ApmUtils> apmUtilsProvider,
      Provider<WatchRangingCapabilitiesRepository> watchRangingCapabilitiesRepositoryProvider,
      Provider<NodeClient> nodeClientProvider, Provider<SensorRepository> sensorRepositoryProvider,
      Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider,
      Provider<ReportEnrollmentEligibilityFailureUseCase> reportEnrollmentEligibilityFailureUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.capabilityCheckerProvider = capabilityCheckerProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.uwbRangingUtilsProvider = uwbRangingUtilsProvider;
    this.apmUtilsProvider = apmUtilsProvider;
    this.watchRangingCapabilitiesRepositoryProvider = watchRangingCapabilitiesRepositoryProvider;
    this.nodeClientProvider = nodeClientProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.enrollmentRecordDataRepoProvider = enrollmentRecordDataRepoProvider;
    this.reportEnrollmentEligibilityFailureUseCaseProvider = reportEnrollmentEligibilityFailureUseCaseProvider;
  }

  @Override
  public EnrollmentEligibilityCheckerImpl get() {
    // Providers are called in constructor order, from logger to failure-reporting use case; if one
    // throws, the providers after it are never called and no checker is built.
    return newInstance(loggerProvider.get(), capabilityCheckerProvider.get(), enrollmentRepositoryProvider.get(), uwbRangingUtilsProvider.get(), apmUtilsProvider.get(), watchRangingCapabilitiesRepositoryProvider.get(), nodeClientProvider.get(), sensorRepositoryProvider.get(), enrollmentRecordDataRepoProvider.get(), reportEnrollmentEligibilityFailureUseCaseProvider.get());
  }

  /**
   * Only stores the providers and does no resolving, so it can run at component setup before any
   * dependency exists.
   */
  public static EnrollmentEligibilityCheckerImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<UwbRangingUtils> uwbRangingUtilsProvider, Provider<ApmUtils> apmUtilsProvider,
      Provider<WatchRangingCapabilitiesRepository> watchRangingCapabilitiesRepositoryProvider,
      Provider<NodeClient> nodeClientProvider, Provider<SensorRepository> sensorRepositoryProvider,
      Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider,
      Provider<ReportEnrollmentEligibilityFailureUseCase> reportEnrollmentEligibilityFailureUseCaseProvider) {
    return new EnrollmentEligibilityCheckerImpl_Factory(loggerProvider, capabilityCheckerProvider, enrollmentRepositoryProvider, uwbRangingUtilsProvider, apmUtilsProvider, watchRangingCapabilitiesRepositoryProvider, nodeClientProvider, sensorRepositoryProvider, enrollmentRecordDataRepoProvider, reportEnrollmentEligibilityFailureUseCaseProvider);
  }

  /**
   * Plain constructor call; a caller holding all ten objects, such as a test with fake
   * repositories, can build a checker without any Provider.
   */
  public static EnrollmentEligibilityCheckerImpl newInstance(Logger logger,
      CapabilityChecker capabilityChecker, EnrollmentRepository enrollmentRepository,
      UwbRangingUtils uwbRangingUtils, ApmUtils apmUtils,
      WatchRangingCapabilitiesRepository watchRangingCapabilitiesRepository, NodeClient nodeClient,
      SensorRepository sensorRepository, EnrollmentRecordDataRepo enrollmentRecordDataRepo,
      ReportEnrollmentEligibilityFailureUseCase reportEnrollmentEligibilityFailureUseCase) {
    return new EnrollmentEligibilityCheckerImpl(logger, capabilityChecker, enrollmentRepository, uwbRangingUtils, apmUtils, watchRangingCapabilitiesRepository, nodeClient, sensorRepository, enrollmentRecordDataRepo, reportEnrollmentEligibilityFailureUseCase);
  }
}
