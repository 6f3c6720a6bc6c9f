package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.promonotification.module

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.PromoNotificationDataStore
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.EnrollmentChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.PromoNotificationChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.TimestampPreconditionChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.impl.PromoNotificationCheckerImpl
import dagger.Module
import dagger.Provides

import java.time.InstantSource

/** Dagger module for providing promo notification checker related dependencies. */
@Module
object PromoNotificationCheckerModule {
  @Provides
  fun providePromoNotificationChecker(
      logger: Logger,
      enrollmentChecker: EnrollmentChecker,
      timestampPreconditionChecker: TimestampPreconditionChecker,
      store: PromoNotificationDataStore,
      capabilityChecker: CapabilityChecker,
      instantSource: InstantSource,
  ): PromoNotificationChecker {
    // The capability name is a fixed literal that this feature's checker always passes; renaming
    // it changes the key the shared checker is given. No gap between promos is supplied, so the
    // promo is shown at most once per watch.
    return PromoNotificationCheckerImpl(
        logger = logger,
        enrollmentChecker = enrollmentChecker,
        timestampPreconditionChecker = timestampPreconditionChecker,
        promoNotificationDataStore = store,
        capabilityChecker = capabilityChecker,
        capabilityName = "lock_on_disconnect",
        instantSource = instantSource,
        minDurationBetweenPromos = null,
    )
  }
}
