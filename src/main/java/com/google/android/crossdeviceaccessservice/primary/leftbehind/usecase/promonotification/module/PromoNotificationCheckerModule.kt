/*
 * Assembles the left-behind promo notification checker by combining the injected checkers, data
 * stores, capability checker and clock with two fixed left-behind values. It passes everything to
 * the shared PromoNotificationCheckerImpl, so this module only fixes the left-behind arguments and
 * keeps no state of its own.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.promonotification.module

import com.google.android.crossdeviceaccessservice.common.features.leftbehind.enrollment.EnrollmentConstants
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.PromoNotificationDataStore
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.EnrollmentChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.PromoNotificationChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.TimestampPreconditionChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.impl.PromoNotificationCheckerImpl
import java.time.InstantSource

object PromoNotificationCheckerModule {
  fun providePromoNotificationChecker(
    logger: Logger,
    enrollmentChecker: EnrollmentChecker,
    timestampPreconditionChecker: TimestampPreconditionChecker,
    promoNotificationDataStore: PromoNotificationDataStore,
    enrollmentRecordDataRepo: EnrollmentRecordDataRepo,
    capabilityChecker: CapabilityChecker,
    instantSource: InstantSource
  ): PromoNotificationChecker {
    // Arguments are positional, so their order must match the constructor. Swapping two parameters
    // of the same type would still compile. The fixed values are the "left_behind_reminder" string
    // and EnrollmentConstants.MIN_DURATION_BETWEEN_PROMOS. Because the clock comes in as an
    // InstantSource, a caller can supply a fixed instant when timing has to be reproducible.
    return PromoNotificationCheckerImpl(
      logger,
      enrollmentChecker,
      timestampPreconditionChecker,
      promoNotificationDataStore,
      enrollmentRecordDataRepo,
      capabilityChecker,
      "left_behind_reminder",
      instantSource,
      EnrollmentConstants.MIN_DURATION_BETWEEN_PROMOS
    )
  }
}
