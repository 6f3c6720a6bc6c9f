/*
 * Produces EligibleDeviceUseCaseImpl objects wired to a sensor repository, a watch
 * ranging-capabilities repository, a watch keyguard repository, a logger and a
 * ReportDeviceEligibilityUseCase. create keeps one provider for each of the five, and get resolves
 * all five per call and forwards them to newInstance. newInstance calls the constructor, so each
 * get returns a new use case object.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.domain.usecase.eligibility.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.domain.usecase.eligibility.ReportDeviceEligibilityUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.data.keyguard.repository.WatchKeyguardRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.repository.WatchRangingCapabilitiesRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.sensor.repository.SensorRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Produces {@link EligibleDeviceUseCaseImpl} for Providers. */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EligibleDeviceUseCaseImpl_Factory implements Factory<EligibleDeviceUseCaseImpl> {
  // Typed as a plain SensorRepository, so whichever SensorRepository the binding supplies is what
  // the use case receives as its on-body repository.
  private final Provider<SensorRepository> onBodySensorRepositoryProvider;

  private final Provider<WatchRangingCapabilitiesRepository> watchRangingCapabilityRepositoryProvider;

  private final Provider<WatchKeyguardRepository> watchKeyguardRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ReportDeviceEligibilityUseCase> reportDeviceEligibilityUseCaseProvider;

  // Stores the providers without checks; a null provider only fails when get invokes it.
  private EligibleDeviceUseCaseImpl_Factory(
      Provider<SensorRepository> onBodySensorRepositoryProvider,
      Provider<WatchRangingCapabilitiesRepository> watchRangingCapabilityRepositoryProvider,
      Provider<WatchKeyguardRepository> watchKeyguardRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<ReportDeviceEligibilityUseCase> reportDeviceEligibilityUseCaseProvider) {
    this.onBodySensorRepositoryProvider = onBodySensorRepositoryProvider;
    this.watchRangingCapabilityRepositoryProvider = watchRangingCapabilityRepositoryProvider;
    this.watchKeyguardRepositoryProvider = watchKeyguardRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.reportDeviceEligibilityUseCaseProvider = reportDeviceEligibilityUseCaseProvider;
  }

  @Override
  public EligibleDeviceUseCaseImpl get() {
    // Resolution runs left to right: the sensor repository is fetched first and the report use
    // case last. A provider that throws stops the call before later providers run and before the
    // use case is built.
    return newInstance(onBodySensorRepositoryProvider.get(), watchRangingCapabilityRepositoryProvider.get(), watchKeyguardRepositoryProvider.get(), loggerProvider.get(), reportDeviceEligibilityUseCaseProvider.get());
  }

  public static EligibleDeviceUseCaseImpl_Factory create(
      Provider<SensorRepository> onBodySensorRepositoryProvider,
      Provider<WatchRangingCapabilitiesRepository> watchRangingCapabilityRepositoryProvider,
      Provider<WatchKeyguardRepository> watchKeyguardRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<ReportDeviceEligibilityUseCase> reportDeviceEligibilityUseCaseProvider) {
    return new EligibleDeviceUseCaseImpl_Factory(onBodySensorRepositoryProvider, watchRangingCapabilityRepositoryProvider, watchKeyguardRepositoryProvider, loggerProvider, reportDeviceEligibilityUseCaseProvider);
  }

  // Lets callers supply ready values directly. The parameter order, with the logger fourth, has to
  // match the constructor.
  public static EligibleDeviceUseCaseImpl newInstance(SensorRepository onBodySensorRepository,
      WatchRangingCapabilitiesRepository watchRangingCapabilityRepository,
      WatchKeyguardRepository watchKeyguardRepository, Logger logger,
      ReportDeviceEligibilityUseCase reportDeviceEligibilityUseCase) {
    return new EligibleDeviceUseCaseImpl(onBodySensorRepository, watchRangingCapabilityRepository, watchKeyguardRepository, logger, reportDeviceEligibilityUseCase);
  }
}
