/*
 * Builds PromoNotificationCheckerImpl for Dagger from seven providers: logging, the
 * promo-notification data store, enrollment eligibility, feature capability, watch keyguard data,
 * eligibility-failure reporting and an InstantSource clock. create only records the providers.
 * Each get() resolves all seven in constructor order and passes them to newInstance, which calls
 * the constructor, so every get() yields a new checker. newInstance can also build a checker
 * directly from objects already at hand.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.promonotification.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.featurecapability.FeatureCapabilityRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.keyguard.repository.WatchKeyguardRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.PromoNotificationDataStore;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentEligibilityChecker;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentEligibilityFailureUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

public final class PromoNotificationCheckerImpl_Factory implements Factory<PromoNotificationCheckerImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<PromoNotificationDataStore> promoNotificationDataStoreProvider;

  private final Provider<EnrollmentEligibilityChecker> enrollmentEligibilityCheckerProvider;

  private final Provider<FeatureCapabilityRepository> featureCapabilityRepositoryProvider;

  /**
   * WatchKeyguardRepository is also an input to CheckPreconditionUseCaseImpl_Factory. Whether both
   * receive the same instance depends on the graph's scoping, because this factory just calls
   * get() on the provider it is handed.
   */
  private final Provider<WatchKeyguardRepository> watchKeyguardRepositoryProvider;

  private final Provider<ReportEnrollmentEligibilityFailureUseCase> reportEnrollmentEligibilityFailureUseCaseProvider;

  /**
   * Time comes in as a java.time.InstantSource supplied by the graph, so the factory never reads
   * the system clock itself. For example, binding InstantSource.fixed(...) in the graph would hand
   * the checker a constant instant.
   */
  private final Provider<InstantSource> instantSourceProvider;

  /**
   * Private, so only create constructs the factory. Providers are stored without null checks, so a
   * null one is noticed only at get().
   */
  private PromoNotificationCheckerImpl_Factory(Provider<Logger> loggerProvider,
      Provider<PromoNotificationDataStore> promoNotificationDataStoreProvider,
      Provider<EnrollmentEligibilityChecker> enrollmentEligibilityCheckerProvider,
      Provider<FeatureCapabilityRepository> featureCapabilityRepositoryProvider,
      Provider<WatchKeyguardRepository> watchKeyguardRepositoryProvider,
      Provider<ReportEnrollmentEligibilityFailureUseCase> reportEnrollmentEligibilityFailureUseCaseProvider,
      Provider<InstantSource> instantSourceProvider) {
    this.loggerProvider = loggerProvider;
    this.promoNotificationDataStoreProvider = promoNotificationDataStoreProvider;
    this.enrollmentEligibilityCheckerProvider = enrollmentEligibilityCheckerProvider;
    this.featureCapabilityRepositoryProvider = featureCapabilityRepositoryProvider;
    this.watchKeyguardRepositoryProvider = watchKeyguardRepositoryProvider;
    this.reportEnrollmentEligibilityFailureUseCaseProvider = reportEnrollmentEligibilityFailureUseCaseProvider;
    this.instantSourceProvider = instantSourceProvider;
  }

  @Override
  public PromoNotificationCheckerImpl get() {
    // Arguments are evaluated left to right. If, for example, the fourth provider throws, the
    // logger, data store and eligibility checker have already been resolved, but the keyguard,
    // reporter and clock providers are never asked and no checker is built.
    return newInstance(loggerProvider.get(), promoNotificationDataStoreProvider.get(), enrollmentEligibilityCheckerProvider.get(), featureCapabilityRepositoryProvider.get(), watchKeyguardRepositoryProvider.get(), reportEnrollmentEligibilityFailureUseCaseProvider.get(), instantSourceProvider.get());
  }

  public static PromoNotificationCheckerImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<PromoNotificationDataStore> promoNotificationDataStoreProvider,
      Provider<EnrollmentEligibilityChecker> enrollmentEligibilityCheckerProvider,
      Provider<FeatureCapabilityRepository> featureCapabilityRepositoryProvider,
      Provider<WatchKeyguardRepository> watchKeyguardRepositoryProvider,
      Provider<ReportEnrollmentEligibilityFailureUseCase> reportEnrollmentEligibilityFailureUseCaseProvider,
      Provider<InstantSource> instantSourceProvider) {
    return new PromoNotificationCheckerImpl_Factory(loggerProvider, promoNotificationDataStoreProvider, enrollmentEligibilityCheckerProvider, featureCapabilityRepositoryProvider, watchKeyguardRepositoryProvider, reportEnrollmentEligibilityFailureUseCaseProvider, instantSourceProvider);
  }

  /**
   * All seven parameter types differ, so a reordered call does not compile. Adding a constructor
   * parameter means updating the fields, the constructor, create, get() and this method together.
   */
  public static PromoNotificationCheckerImpl newInstance(Logger logger,
      PromoNotificationDataStore promoNotificationDataStore,
      EnrollmentEligibilityChecker enrollmentEligibilityChecker,
      FeatureCapabilityRepository featureCapabilityRepository,
      WatchKeyguardRepository watchKeyguardRepository,
      ReportEnrollmentEligibilityFailureUseCase reportEnrollmentEligibilityFailureUseCase,
      InstantSource instantSource) {
    return new PromoNotificationCheckerImpl(logger, promoNotificationDataStore, enrollmentEligibilityChecker, featureCapabilityRepository, watchKeyguardRepository, reportEnrollmentEligibilityFailureUseCase, instantSource);
  }
}
