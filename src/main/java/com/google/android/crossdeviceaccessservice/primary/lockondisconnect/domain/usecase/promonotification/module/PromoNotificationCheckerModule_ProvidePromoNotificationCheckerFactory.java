/*
 * Exposes the PromoNotificationChecker binding of PromoNotificationCheckerModule as a Dagger
 * Factory. get resolves all six stored providers and hands their values to
 * providePromoNotificationChecker. That method forwards them to the module's INSTANCE and rejects
 * a null result. The factory makes no decisions of its own: the checker returned is whatever the
 * module method builds, and nothing is cached here.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.promonotification.module;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.PromoNotificationDataStore;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.EnrollmentChecker;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.PromoNotificationChecker;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.TimestampPreconditionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.time.InstantSource;

/**
 * Supplies the declared PromoNotificationChecker type, which is what the module method returns.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromoNotificationCheckerModule_ProvidePromoNotificationCheckerFactory implements Factory<PromoNotificationChecker> {
  private final Provider<Logger> loggerProvider;

  private final Provider<EnrollmentChecker> enrollmentCheckerProvider;

  private final Provider<TimestampPreconditionChecker> timestampPreconditionCheckerProvider;

  private final Provider<PromoNotificationDataStore> promoNotificationDataStoreProvider;

  private final Provider<CapabilityChecker> capabilityCheckerProvider;

  // The module receives an InstantSource instead of the system clock, so it can build the checker
  // against any time source, such as a fixed instant.
  private final Provider<InstantSource> instantSourceProvider;

  private PromoNotificationCheckerModule_ProvidePromoNotificationCheckerFactory(
      Provider<Logger> loggerProvider, Provider<EnrollmentChecker> enrollmentCheckerProvider,
      Provider<TimestampPreconditionChecker> timestampPreconditionCheckerProvider,
      Provider<PromoNotificationDataStore> promoNotificationDataStoreProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider,
      Provider<InstantSource> instantSourceProvider) {
    this.loggerProvider = loggerProvider;
    this.enrollmentCheckerProvider = enrollmentCheckerProvider;
    this.timestampPreconditionCheckerProvider = timestampPreconditionCheckerProvider;
    this.promoNotificationDataStoreProvider = promoNotificationDataStoreProvider;
    this.capabilityCheckerProvider = capabilityCheckerProvider;
    this.instantSourceProvider = instantSourceProvider;
  }

  @Override
  public PromoNotificationChecker get() {
    // Each call fetches fresh values from every provider and calls the module again, so this
    // factory does not cache the result.
    return providePromoNotificationChecker(loggerProvider.get(), enrollmentCheckerProvider.get(), timestampPreconditionCheckerProvider.get(), promoNotificationDataStoreProvider.get(), capabilityCheckerProvider.get(), instantSourceProvider.get());
  }

  // Stores the providers without calling them.
  public static PromoNotificationCheckerModule_ProvidePromoNotificationCheckerFactory create(
      Provider<Logger> loggerProvider, Provider<EnrollmentChecker> enrollmentCheckerProvider,
      Provider<TimestampPreconditionChecker> timestampPreconditionCheckerProvider,
      Provider<PromoNotificationDataStore> promoNotificationDataStoreProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider,
      Provider<InstantSource> instantSourceProvider) {
    return new PromoNotificationCheckerModule_ProvidePromoNotificationCheckerFactory(loggerProvider, enrollmentCheckerProvider, timestampPreconditionCheckerProvider, promoNotificationDataStoreProvider, capabilityCheckerProvider, instantSourceProvider);
  }

  // Static so callers that hold the dependencies can get the binding without a factory.
  // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
  // which keeps null out of the graph.
  public static PromoNotificationChecker providePromoNotificationChecker(Logger logger,
      EnrollmentChecker enrollmentChecker,
      TimestampPreconditionChecker timestampPreconditionChecker,
      PromoNotificationDataStore promoNotificationDataStore,
      CapabilityChecker capabilityChecker, InstantSource instantSource) {
    return Preconditions.checkNotNullFromProvides(PromoNotificationCheckerModule.INSTANCE.providePromoNotificationChecker(logger, enrollmentChecker, timestampPreconditionChecker, promoNotificationDataStore, capabilityChecker, instantSource));
  }
}
