/*
 * Supplies ReportFeatureStateChangeUseCaseImpl objects to Dagger from four providers: an Android
 * Context, a logger, an atom reporter and an enrollment data store. create stores the providers,
 * and get reads each one once per call and passes the values to newInstance, which calls the
 * constructor. Nothing built is retained, so each get yields a new use case.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.featurestate.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Class responsible for the creation of instances of {@link ReportFeatureStateChangeUseCaseImpl}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportFeatureStateChangeUseCaseImpl_Factory implements Factory<ReportFeatureStateChangeUseCaseImpl> {
  // Held for the factory's lifetime and read on every get call; none of these providers is ever
  // replaced.
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AtomReporter> atomReporterProvider;

  private final Provider<EnrollmentDataStore> enrollmentDataStoreProvider;

  private ReportFeatureStateChangeUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<AtomReporter> atomReporterProvider,
      Provider<EnrollmentDataStore> enrollmentDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.atomReporterProvider = atomReporterProvider;
    this.enrollmentDataStoreProvider = enrollmentDataStoreProvider;
  }

  @Override
  public ReportFeatureStateChangeUseCaseImpl get() {
    // Each call asks all four providers again, context first, and builds a separate use case from
    // the results.
    return newInstance(contextProvider.get(), loggerProvider.get(), atomReporterProvider.get(), enrollmentDataStoreProvider.get());
  }

  public static ReportFeatureStateChangeUseCaseImpl_Factory create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<AtomReporter> atomReporterProvider,
      Provider<EnrollmentDataStore> enrollmentDataStoreProvider) {
    return new ReportFeatureStateChangeUseCaseImpl_Factory(contextProvider, loggerProvider, atomReporterProvider, enrollmentDataStoreProvider);
  }

  // Builds the use case directly, without providers, passing the arguments in the same order the
  // constructor declares them.
  public static ReportFeatureStateChangeUseCaseImpl newInstance(Context context, Logger logger,
      AtomReporter atomReporter, EnrollmentDataStore enrollmentDataStore) {
    return new ReportFeatureStateChangeUseCaseImpl(context, logger, atomReporter, enrollmentDataStore);
  }
}
