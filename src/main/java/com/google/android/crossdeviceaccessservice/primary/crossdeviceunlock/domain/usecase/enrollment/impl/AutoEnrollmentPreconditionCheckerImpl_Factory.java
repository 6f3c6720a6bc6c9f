/*
 * Builds AutoEnrollmentPreconditionCheckerImpl objects by holding one Provider for each of its
 * five constructor arguments. create() stores the providers once. Each get() call asks every
 * provider for a value and hands the results to newInstance(), which calls the constructor.
 * Callers that already hold the five objects can call newInstance() directly and skip the
 * providers. The factory keeps no checker of its own, so whether two calls share dependency
 * objects depends only on what the supplied providers return.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.keyguard.repository.WatchKeyguardRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentEligibilityChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implementing Factory lets a component use this wherever a Provider of the checker is expected;
 * nothing is cached, so each get() builds a new checker.
 */
public final class AutoEnrollmentPreconditionCheckerImpl_Factory implements Factory<AutoEnrollmentPreconditionCheckerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<EnrollmentEligibilityChecker> enrollmentEligibilityCheckerProvider;

  private final Provider<CapabilityChecker> capabilityCheckerProvider;

  private final Provider<WatchKeyguardRepository> watchKeyguardRepositoryProvider;

  /**
   * Private, so instances come only through create(); the providers are stored as given and not
   * checked here, so a null provider only fails when get() calls it.
   */
  private AutoEnrollmentPreconditionCheckerImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<EnrollmentEligibilityChecker> enrollmentEligibilityCheckerProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider,
      Provider<WatchKeyguardRepository> watchKeyguardRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.enrollmentEligibilityCheckerProvider = enrollmentEligibilityCheckerProvider;
    this.capabilityCheckerProvider = capabilityCheckerProvider;
    this.watchKeyguardRepositoryProvider = watchKeyguardRepositoryProvider;
  }

  @Override
  public AutoEnrollmentPreconditionCheckerImpl get() {
    // Providers are asked in the order of the constructor's parameters: context, logger,
    // eligibility checker, capability checker, keyguard repository; if any provider throws, no
    // checker is built.
    return newInstance(contextProvider.get(), loggerProvider.get(), enrollmentEligibilityCheckerProvider.get(), capabilityCheckerProvider.get(), watchKeyguardRepositoryProvider.get());
  }

  public static AutoEnrollmentPreconditionCheckerImpl_Factory create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<EnrollmentEligibilityChecker> enrollmentEligibilityCheckerProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider,
      Provider<WatchKeyguardRepository> watchKeyguardRepositoryProvider) {
    return new AutoEnrollmentPreconditionCheckerImpl_Factory(contextProvider, loggerProvider, enrollmentEligibilityCheckerProvider, capabilityCheckerProvider, watchKeyguardRepositoryProvider);
  }

  /**
   * Plain constructor call with values already resolved, usable without any Provider.
   */
  public static AutoEnrollmentPreconditionCheckerImpl newInstance(Context context, Logger logger,
      EnrollmentEligibilityChecker enrollmentEligibilityChecker,
      CapabilityChecker capabilityChecker, WatchKeyguardRepository watchKeyguardRepository) {
    return new AutoEnrollmentPreconditionCheckerImpl(context, logger, enrollmentEligibilityChecker, capabilityChecker, watchKeyguardRepository);
  }
}
