/*
 * Supplies a PromoNotificationChecker by delegating to the module's INSTANCE instead of calling a
 * constructor. The create method stores seven providers. Each get call reads each one once, in the
 * order logger, enrollment checker, timestamp precondition checker, data store, enrollment record
 * repository, capability checker, instant source. It then passes them to
 * providePromoNotificationChecker, which forwards the same seven values to the module and throws
 * if the module returns null. Whether each call yields a new checker depends on the module's code,
 * not on this factory.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.promonotification.module;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo;
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.PromoNotificationDataStore;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.EnrollmentChecker;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.PromoNotificationChecker;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.TimestampPreconditionChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;
import java.util.Objects;

public final class PromoNotificationCheckerModule_ProvidePromoNotificationCheckerFactory implements Factory<PromoNotificationChecker> {
  private final Provider<Logger> loggerProvider;

  private final Provider<EnrollmentChecker> enrollmentCheckerProvider;

  /**
   * This provider yields the TimestampPreconditionChecker interface type. Which implementation
   * arrives here is decided by the binding that backs the provider.
   */
  private final Provider<TimestampPreconditionChecker> timestampPreconditionCheckerProvider;

  private final Provider<PromoNotificationDataStore> promoNotificationDataStoreProvider;

  private final Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider;

  private final Provider<CapabilityChecker> capabilityCheckerProvider;

  private final Provider<InstantSource> instantSourceProvider;

  /**
   * The constructor is private; every provider is stored as given, without null checks. A null
   * provider fails later, when get reads it.
   */
  private PromoNotificationCheckerModule_ProvidePromoNotificationCheckerFactory(
      Provider<Logger> loggerProvider, Provider<EnrollmentChecker> enrollmentCheckerProvider,
      Provider<TimestampPreconditionChecker> timestampPreconditionCheckerProvider,
      Provider<PromoNotificationDataStore> promoNotificationDataStoreProvider,
      Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider,
      Provider<InstantSource> instantSourceProvider) {
    this.loggerProvider = loggerProvider;
    this.enrollmentCheckerProvider = enrollmentCheckerProvider;
    this.timestampPreconditionCheckerProvider = timestampPreconditionCheckerProvider;
    this.promoNotificationDataStoreProvider = promoNotificationDataStoreProvider;
    this.enrollmentRecordDataRepoProvider = enrollmentRecordDataRepoProvider;
    this.capabilityCheckerProvider = capabilityCheckerProvider;
    this.instantSourceProvider = instantSourceProvider;
  }

  @Override
  public PromoNotificationChecker get() {
    return providePromoNotificationChecker(
        loggerProvider.get(),
        enrollmentCheckerProvider.get(),
        timestampPreconditionCheckerProvider.get(),
        promoNotificationDataStoreProvider.get(),
        enrollmentRecordDataRepoProvider.get(),
        capabilityCheckerProvider.get(),
        instantSourceProvider.get());
  }

  public static PromoNotificationCheckerModule_ProvidePromoNotificationCheckerFactory create(
      Provider<Logger> loggerProvider, Provider<EnrollmentChecker> enrollmentCheckerProvider,
      Provider<TimestampPreconditionChecker> timestampPreconditionCheckerProvider,
      Provider<PromoNotificationDataStore> promoNotificationDataStoreProvider,
      Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider,
      Provider<InstantSource> instantSourceProvider) {
    return new PromoNotificationCheckerModule_ProvidePromoNotificationCheckerFactory(loggerProvider, enrollmentCheckerProvider, timestampPreconditionCheckerProvider, promoNotificationDataStoreProvider, enrollmentRecordDataRepoProvider, capabilityCheckerProvider, instantSourceProvider);
  }

  /**
   * This static entry point takes ready dependencies, so components or tests can obtain the
   * checker without any providers. The argument order here is the order in which the values reach
   * the module.
   */
  public static PromoNotificationChecker providePromoNotificationChecker(Logger logger,
      EnrollmentChecker enrollmentChecker,
      TimestampPreconditionChecker timestampPreconditionChecker,
      PromoNotificationDataStore promoNotificationDataStore,
      EnrollmentRecordDataRepo enrollmentRecordDataRepo, CapabilityChecker capabilityChecker,
      InstantSource instantSource) {
    PromoNotificationChecker promoNotificationChecker = PromoNotificationCheckerModule.INSTANCE.providePromoNotificationChecker(logger, enrollmentChecker, timestampPreconditionChecker, promoNotificationDataStore, enrollmentRecordDataRepo, capabilityChecker, instantSource);
    // A null from the module becomes a NullPointerException here, at the binding, rather than at
    // some later use of the checker.
    Objects.requireNonNull(promoNotificationChecker);
    return promoNotificationChecker;
  }
}
