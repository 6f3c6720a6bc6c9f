/*
 * Supplies AutoEnrollmentWindowUseCaseImpl objects from seven Providers, one for each constructor
 * argument. Among them are a java.time.InstantSource, which gives the use case its view of the
 * current time, and an AutoEnrollmentUseCase. create() only stores the providers. get() resolves
 * all seven on every call and passes them to newInstance(), which calls the constructor. Because
 * the clock is an injected InstantSource, a fixed clock can be passed to newInstance() so the time
 * the use case sees is pinned.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

/**
 * Being a Factory, this can serve as the component's Provider for the use case; nothing is
 * memoized here, so every get() returns a new object.
 */
public final class AutoEnrollmentWindowUseCaseImpl_Factory implements Factory<AutoEnrollmentWindowUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UwbRangingUtils> uwbRangingUtilsProvider;

  private final Provider<CapabilityChecker> capabilityCheckerProvider;

  /**
   * Clock handed to the use case; java.time offers InstantSource.fixed and InstantSource.offset,
   * so a provider returning one of those pins or shifts every time reading the use case makes.
   */
  private final Provider<InstantSource> instantSourceProvider;

  private final Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider;

  private final Provider<AutoEnrollmentUseCase> autoEnrollmentUseCaseProvider;

  /**
   * Only create() reaches this constructor; the seven providers are stored unchanged and in the
   * same order as the use case's constructor parameters.
   */
  private AutoEnrollmentWindowUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<UwbRangingUtils> uwbRangingUtilsProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider,
      Provider<InstantSource> instantSourceProvider,
      Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider,
      Provider<AutoEnrollmentUseCase> autoEnrollmentUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.uwbRangingUtilsProvider = uwbRangingUtilsProvider;
    this.capabilityCheckerProvider = capabilityCheckerProvider;
    this.instantSourceProvider = instantSourceProvider;
    this.enrollmentRecordDataRepoProvider = enrollmentRecordDataRepoProvider;
    this.autoEnrollmentUseCaseProvider = autoEnrollmentUseCaseProvider;
  }

  @Override
  public AutoEnrollmentWindowUseCaseImpl get() {
    // Resolution order is context, logger, UWB ranging utils, capability checker, clock, record
    // repository, auto-enrollment use case; a provider that throws stops construction before the
    // constructor runs.
    return newInstance(contextProvider.get(), loggerProvider.get(), uwbRangingUtilsProvider.get(), capabilityCheckerProvider.get(), instantSourceProvider.get(), enrollmentRecordDataRepoProvider.get(), autoEnrollmentUseCaseProvider.get());
  }

  public static AutoEnrollmentWindowUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<UwbRangingUtils> uwbRangingUtilsProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider,
      Provider<InstantSource> instantSourceProvider,
      Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider,
      Provider<AutoEnrollmentUseCase> autoEnrollmentUseCaseProvider) {
    return new AutoEnrollmentWindowUseCaseImpl_Factory(contextProvider, loggerProvider, uwbRangingUtilsProvider, capabilityCheckerProvider, instantSourceProvider, enrollmentRecordDataRepoProvider, autoEnrollmentUseCaseProvider);
  }

  /**
   * Direct constructor call with resolved values, for building the use case by hand, for example
   * with a fixed InstantSource.
   */
  public static AutoEnrollmentWindowUseCaseImpl newInstance(Context context, Logger logger,
      UwbRangingUtils uwbRangingUtils, CapabilityChecker capabilityChecker,
      InstantSource instantSource, EnrollmentRecordDataRepo enrollmentRecordDataRepo,
      AutoEnrollmentUseCase autoEnrollmentUseCase) {
    return new AutoEnrollmentWindowUseCaseImpl(context, logger, uwbRangingUtils, capabilityChecker, instantSource, enrollmentRecordDataRepo, autoEnrollmentUseCase);
  }
}
