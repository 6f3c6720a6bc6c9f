/*
 * Turns discovery-notification shown and clicked events into vendor atoms and passes them to the
 * atom reporter. Shown events carry an unknown reason. Click events take the reason from an int
 * extra on the click intent, and a click is dropped with a warning when that extra is absent. Both
 * public methods log first, then go through reportEvent, which packs the event type and reason
 * numbers into a single atom.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.impl

import android.content.Intent
import android.hardware.google.pixel.vendor.enums.cdas.CdasNotificationEventType
import android.hardware.google.pixel.vendor.enums.cdas.CdasNotificationReason

import com.android.crossdeviceunlock.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportDiscoveryNotificationEventOccurredUseCase

/** Use case to report notification events to the stats log. */
class ReportDiscoveryNotificationEventOccurredUseCaseImpl(
  private val logger: Logger,
  private val atomReporter: AtomReporter
) : ReportDiscoveryNotificationEventOccurredUseCase {

  companion object {}

  /**
   * No intent is available here, so the reason is fixed at REASON_UNKNOWN and every call reports
   * exactly one atom.
   */
  override fun reportShown() {
    logger.atInfo(
      "ReportDiscoveryNotificationEventOccurredUseCaseImpl: reporting discovery notification shown"
    )
    reportEvent(
      eventType = CdasNotificationEventType.EVENT_TYPE_SHOWN,
      reason = CdasNotificationReason.REASON_UNKNOWN
    )
  }

  override fun reportClicked(intent: Intent) {
    // The hasExtra check must come first, because getIntExtra returns its default when the key is
    // missing, so a missing extra would otherwise be reported as an unknown-reason click instead
    // of being skipped.
    if (
      !intent.hasExtra("com.google.android.crossdeviceaccessservice.cdu.promo.notification.reason")
    ) {
      logger.atWarning(
        "ReportDiscoveryNotificationEventOccurredUseCaseImpl: intent does not have" +
          " EXTRA_PROMO_NOTIFICATION_REASON extra, skip reporting."
      )
      return
    }
    // With the extra present, the REASON_UNKNOWN default applies only when the stored value is not
    // an int.
    val reason =
      getNotificationReason(
        intent.getIntExtra(
          "com.google.android.crossdeviceaccessservice.cdu.promo.notification.reason",
          CdasNotificationReason.REASON_UNKNOWN.number
        )
      )
    logger.atInfo(
      "ReportDiscoveryNotificationEventOccurredUseCaseImpl: reporting discovery notification clicked"
    )
    reportEvent(
      eventType = CdasNotificationEventType.EVENT_TYPE_CONTENT_CLICKED,
      reason = reason
    )
  }

  private fun reportEvent(
    eventType: CdasNotificationEventType,
    reason: CdasNotificationReason
  ) {
    // Arguments are positional: the event type number comes before the reason number, and this
    // order must match the atom's field layout.
    atomReporter.report(
      VendorAtomsLog.createVendorAtom(
        100386,
        "",
        eventType.number,
        reason.number
      )
    )
  }

  /**
   * Only the three listed reason numbers map to their enum values, and any other int becomes
   * REASON_UNKNOWN, so the atom never carries an unrecognised reason number.
   */
  private fun getNotificationReason(reason: Int): CdasNotificationReason =
    when (reason) {
      CdasNotificationReason.REASON_ENROLLMENT.number -> CdasNotificationReason.REASON_ENROLLMENT
      CdasNotificationReason.REASON_PHONE_TRANSFER.number ->
        CdasNotificationReason.REASON_PHONE_TRANSFER
      CdasNotificationReason.REASON_WATCH_TRANSFER.number ->
        CdasNotificationReason.REASON_WATCH_TRANSFER
      else -> CdasNotificationReason.REASON_UNKNOWN
    }
}
