/*
 * Builds ReportEnrollmentStateChangeUseCaseImpl objects under Dagger's Factory contract. The
 * create method captures five providers once. Each get call then reads one value from each
 * provider, in the order context, logger, instant source, atom reporter, data store. It hands
 * those values to newInstance, which calls the constructor. Code that already holds the five
 * dependencies can call newInstance directly and skip the providers.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.logging.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

public final class ReportEnrollmentStateChangeUseCaseImpl_Factory implements Factory<ReportEnrollmentStateChangeUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<InstantSource> instantSourceProvider;

  private final Provider<AtomReporter> atomReporterProvider;

  private final Provider<EnrollmentDataStore> dataStoreProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory. The providers
   * are stored as given, with no null check, so a null provider fails only when get is called.
   */
  private ReportEnrollmentStateChangeUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<InstantSource> instantSourceProvider,
      Provider<AtomReporter> atomReporterProvider, Provider<EnrollmentDataStore> dataStoreProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.instantSourceProvider = instantSourceProvider;
    this.atomReporterProvider = atomReporterProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ReportEnrollmentStateChangeUseCaseImpl get() {
    return newInstance(
        contextProvider.get(),
        loggerProvider.get(),
        instantSourceProvider.get(),
        atomReporterProvider.get(),
        dataStoreProvider.get());
  }

  public static ReportEnrollmentStateChangeUseCaseImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<InstantSource> instantSourceProvider,
      Provider<AtomReporter> atomReporterProvider,
      Provider<EnrollmentDataStore> dataStoreProvider) {
    return new ReportEnrollmentStateChangeUseCaseImpl_Factory(
        contextProvider,
        loggerProvider,
        instantSourceProvider,
        atomReporterProvider,
        dataStoreProvider);
  }

  /**
   * Passes its arguments straight to the constructor without checking them. A null argument is
   * handled, or not, by the use case itself.
   */
  public static ReportEnrollmentStateChangeUseCaseImpl newInstance(
      Context context,
      Logger logger,
      InstantSource instantSource,
      AtomReporter atomReporter,
      EnrollmentDataStore dataStore) {
    return new ReportEnrollmentStateChangeUseCaseImpl(
        context, logger, instantSource, atomReporter, dataStore);
  }
}
