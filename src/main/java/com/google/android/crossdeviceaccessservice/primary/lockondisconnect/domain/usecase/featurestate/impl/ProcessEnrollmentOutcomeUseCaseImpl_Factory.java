/*
 * Builds ProcessEnrollmentOutcomeUseCaseImpl objects for Dagger from five providers: a logger, an
 * InstantSource clock, an atom reporter, an enrollment data store and a
 * ReportFeatureStateChangeUseCase. create wraps the providers in a factory. Each later get call
 * pulls one value from every provider and hands them to newInstance, the only place the
 * constructor is called. The factory keeps no built object, so repeated get calls construct a
 * fresh use case each time.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.featurestate.impl;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentDataStore;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.featurestate.ReportFeatureStateChangeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

/**
 * Class responsible for the creation of instances of {@link ProcessEnrollmentOutcomeUseCaseImpl}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessEnrollmentOutcomeUseCaseImpl_Factory implements Factory<ProcessEnrollmentOutcomeUseCaseImpl> {
  // The five provider fields are set once in the constructor and read only by get. Their order
  // mirrors the use case constructor's parameter order.
  private final Provider<Logger> loggerProvider;

  private final Provider<InstantSource> instantSourceProvider;

  private final Provider<AtomReporter> atomReporterProvider;

  private final Provider<EnrollmentDataStore> enrollmentDataStoreProvider;

  private final Provider<ReportFeatureStateChangeUseCase> reportFeatureStateChangeUseCaseProvider;

  // Private, so code outside this class can obtain a factory only through create.
  private ProcessEnrollmentOutcomeUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<InstantSource> instantSourceProvider, Provider<AtomReporter> atomReporterProvider,
      Provider<EnrollmentDataStore> enrollmentDataStoreProvider,
      Provider<ReportFeatureStateChangeUseCase> reportFeatureStateChangeUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.instantSourceProvider = instantSourceProvider;
    this.atomReporterProvider = atomReporterProvider;
    this.enrollmentDataStoreProvider = enrollmentDataStoreProvider;
    this.reportFeatureStateChangeUseCaseProvider = reportFeatureStateChangeUseCaseProvider;
  }

  @Override
  public ProcessEnrollmentOutcomeUseCaseImpl get() {
    // Java evaluates arguments left to right, so the providers are queried as logger, clock,
    // reporter, data store, then feature-state use case. A provider that throws stops construction
    // before the later providers run.
    return newInstance(loggerProvider.get(), instantSourceProvider.get(), atomReporterProvider.get(), enrollmentDataStoreProvider.get(), reportFeatureStateChangeUseCaseProvider.get());
  }

  public static ProcessEnrollmentOutcomeUseCaseImpl_Factory create(
      Provider<Logger> loggerProvider, Provider<InstantSource> instantSourceProvider,
      Provider<AtomReporter> atomReporterProvider,
      Provider<EnrollmentDataStore> enrollmentDataStoreProvider,
      Provider<ReportFeatureStateChangeUseCase> reportFeatureStateChangeUseCaseProvider) {
    return new ProcessEnrollmentOutcomeUseCaseImpl_Factory(loggerProvider, instantSourceProvider, atomReporterProvider, enrollmentDataStoreProvider, reportFeatureStateChangeUseCaseProvider);
  }

  // Static, so callers that already hold the five dependencies can build the use case without
  // wrapping them in providers. It adds no checks and forwards the arguments in constructor order.
  public static ProcessEnrollmentOutcomeUseCaseImpl newInstance(Logger logger,
      InstantSource instantSource, AtomReporter atomReporter,
      EnrollmentDataStore enrollmentDataStore,
      ReportFeatureStateChangeUseCase reportFeatureStateChangeUseCase) {
    return new ProcessEnrollmentOutcomeUseCaseImpl(logger, instantSource, atomReporter, enrollmentDataStore, reportFeatureStateChangeUseCase);
  }
}
