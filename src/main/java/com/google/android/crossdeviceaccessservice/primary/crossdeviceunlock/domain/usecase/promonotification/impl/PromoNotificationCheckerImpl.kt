/*
 * Decides whether a promo notification should be shown for a watch node by running a series of
 * gates, each of which can end the check with false. The CDU_PROMO capability is fetched once, and
 * its optional reset timestamp is parsed first. The gates then run in order: capability status,
 * the per-node shown state in the data store, the enrollment eligibility check, and finally watch
 * security. Failures on the status and security gates are reported through the failure use case.
 * The shown-state and eligibility gates only log.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.promonotification.impl

import android.content.Intent

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.featurecapability.FeatureCapabilityRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.featurecapability.FeatureCapabilityRepository.CapabilityStatus
import com.google.android.crossdeviceaccessservice.primary.shared.data.featurecapability.FeatureCapabilityRepository.Feature
import com.google.android.crossdeviceaccessservice.primary.shared.data.keyguard.repository.WatchKeyguardRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.PromoNotificationDataStore
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentEligibilityChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentEligibilityFailureUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentEligibilityFailureUseCase.EventType
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentEligibilityFailureUseCase.PreconditionFailureReason
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.PromoNotificationChecker

import java.time.Instant
import java.time.InstantSource
import java.time.format.DateTimeParseException

/**
 * An implementation of [PromoNotificationChecker] that will return true if the watch hasn't already
 * been promoed and passes all the checks needed by the enrollment eligibility checker
 */
class PromoNotificationCheckerImpl(
  private val logger: Logger,
  private val promoNotificationDataStore: PromoNotificationDataStore,
  private val enrollmentEligibilityChecker: EnrollmentEligibilityChecker,
  private val featureCapabilityRepository: FeatureCapabilityRepository,
  private val watchKeyguardRepository: WatchKeyguardRepository,
  private val reportEnrollmentEligibilityFailureUseCase: ReportEnrollmentEligibilityFailureUseCase,
  private val instantSource: InstantSource,
) : PromoNotificationChecker {
  override suspend fun shouldShowPromoNotification(intent: Intent, nodeId: String): Boolean {
    val isCduPromoCapabilityEnabled =
      featureCapabilityRepository.getFeatureCapability(Feature.CDU_PROMO, nodeId)
    // An empty or unparsable reset string becomes null, which `hasAlreadyShown` treats as no reset
    // at all. `Instant.parse` accepts only an ISO-8601 instant, so a date without a time or zone
    // fails here and is only logged as a warning.
    val resetTimestamp = isCduPromoCapabilityEnabled.promoNotificationResetTimestamp?.let {
      try {
        it.takeIf { promoNotificationResetTimestamp -> promoNotificationResetTimestamp.isNotEmpty() }
          ?.let { timestamp -> Instant.parse(timestamp) }
      } catch (e: DateTimeParseException) {
        logger.atWarning("PromoNotificationCheckerImpl: Failed to parse promoNotificationResetTimestamp", e)
        null
      }
    }

    // The timestamp is parsed before this status check, so a malformed value is logged even when
    // the capability turns out to be disabled.
    if (isCduPromoCapabilityEnabled.capabilityStatus != CapabilityStatus.ENABLED) {
      // This only happens when CDU Promo feature flags are disabled.
      logger.atInfo("PromoNotificationCheckerImpl: CDU promo notification capability is not enabled " +
          "in DMA.")
      reportEnrollmentEligibilityFailureUseCase.report(
        reason = PreconditionFailureReason.FLAGS_DISABLED,
        eventType = EventType.EVENT_TYPE_PROMO_ENROLLMENT
      )
      return false
    }

    // This runs before the eligibility check, so a node that has already been shown the promo
    // never reaches the eligibility checker.
    if (hasAlreadyShown(nodeId, resetTimestamp)) {
      logger.atInfo("PromoNotificationCheckerImpl: promo notification has already been shown.")
      return false
    }

    // The second argument is passed as `true` on this path.
    val hasPassedEligibilityChecks =
      enrollmentEligibilityChecker.isEligibleForEnrollment(nodeId, true)
    if (!hasPassedEligibilityChecks) {
      logger.atInfo("PromoNotificationCheckerImpl: device is not eligible for enrollment.")
      return false
    }

    // Check if the watch is secured, the result from DMA will take precedence. If it's null
    // the DMA is out of date to provide the query to check for secure watch, so we can query
    // the watchKeyguardRepository to see if the watch is secure.
    when {
      // The `when` handles three cases: `false` rejects, `true` accepts at once without consulting
      // the keyguard repository, and `null` falls through to the repository query below.
      isCduPromoCapabilityEnabled.isWatchSecure == false -> {
        logger.atInfo("PromoNotificationCheckerImpl: watch is not secure based on " +
            "result from DMA.")
        reportEnrollmentEligibilityFailureUseCase.report(
          reason = PreconditionFailureReason.WATCH_NOT_SECURE,
          eventType = EventType.EVENT_TYPE_PROMO_ENROLLMENT
        )
        return false
      }
      isCduPromoCapabilityEnabled.isWatchSecure != null -> return true
    }

    // This is reached only when the capability left `isWatchSecure` null.
    val watchIsDeviceSecure = watchKeyguardRepository.watchIsDeviceSecureState(nodeId)
    if (!watchIsDeviceSecure) {
      logger.atInfo("PromoNotificationCheckerImpl: watch is not secure based on result from " +
        "watchKeyguardRepository.")
      reportEnrollmentEligibilityFailureUseCase.report(
        reason = PreconditionFailureReason.WATCH_NOT_SECURE,
        eventType = EventType.EVENT_TYPE_PROMO_ENROLLMENT
      )
      return false
    }
    return true
  }

  private suspend fun hasAlreadyShown(nodeId: String, resetTimestamp: Instant?): Boolean {
    // A failed read counts as already shown, so a storage error suppresses the promo rather than
    // allowing repeats. A successful read with no stored details yields a null timestamp, which
    // counts as never shown.
    val promoDetails = promoNotificationDataStore.getNotificationShownState(nodeId).getOrElse {
      logger.atWarning("PromoNotificationCheckerImpl: Failed to get promo notification state for $nodeId, " +
          "assuming already shown to prevent spam")
      return true
    }

    val lastShownTimestamp = promoDetails?.timestamp
    // Take a reset time R. If the current time is past R, only a showing strictly after R counts,
    // so a showing before R no longer blocks the promo, and neither does one exactly at R. If R is
    // still in the future, or there is no R, any recorded showing counts as already shown.
    val hasAlreadyShown =
      resetTimestamp?.let {
        val now = instantSource.instant()
        if (now.isAfter(it)) {
          lastShownTimestamp?.isAfter(it) ?: false
        } else {
          lastShownTimestamp != null
        }
      } ?: (lastShownTimestamp != null)

    // The logged values are the inputs and result of the decision above, which is useful when
    // tracing why a node was or was not promoted.
    logger.atInfo(
      "PromoNotificationCheckerImpl: For node_id: $nodeId, " +
          "hasAlreadyShown=$hasAlreadyShown, " +
          "lastShownTime=$lastShownTimestamp, " +
          "promoNotificationResetTimestamp=$resetTimestamp"
    )
    return hasAlreadyShown
  }
}
