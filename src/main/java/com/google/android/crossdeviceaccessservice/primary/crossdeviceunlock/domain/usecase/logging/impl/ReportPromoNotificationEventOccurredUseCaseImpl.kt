/*
 * Reports promo notification shown and clicked events, both as one vendor atom type carrying event
 * type, reason and promo index. reportShown takes the index directly and always sends
 * REASON_UNKNOWN. reportClicked reads the reason and index from the click intent, and skips
 * reporting entirely when the reason extra is absent. Both paths log first and then go through
 * reportEvent, which builds the atom and passes it to the reporter.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.impl

import android.content.Intent
import android.hardware.google.pixel.vendor.enums.cdas.CdasNotificationEventType
import android.hardware.google.pixel.vendor.enums.cdas.CdasNotificationReason

import com.android.crossdeviceunlock.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportPromoNotificationEventOccurredUseCase

/** Implementation of [ReportPromoNotificationEventOccurredUseCase]. */
class ReportPromoNotificationEventOccurredUseCaseImpl(
  private val logger: Logger,
  private val atomReporter: AtomReporter,
) : ReportPromoNotificationEventOccurredUseCase {
  override fun reportClicked(intent: Intent) {
    // When the reason extra is missing, nothing is reported rather than falling back to
    // REASON_UNKNOWN. The default in the read below therefore applies only when the extra holds a
    // value that is not an int.
    if (!intent.hasExtra("com.google.android.crossdeviceaccessservice.cdu.promo.notification.reason")) {
      logger.atWarning(
        "ReportPromoNotificationEventOccurredUseCaseImpl: intent does not have " +
          "EXTRA_PROMO_NOTIFICATION_REASON extra, skip reporting."
      )
      return
    }
    val reason =
      intent.getIntExtra(
        "com.google.android.crossdeviceaccessservice.cdu.promo.notification.reason",
        CdasNotificationReason.REASON_UNKNOWN.number,
      )
    // A click intent without a promo_index extra is reported with index -1.
    val index = intent.getIntExtra("promo_index", -1)
    logger.atInfo(
      "ReportPromoNotificationEventOccurredUseCaseImpl: Logging promo notification clicked event " +
        "with reason: ${reason.toCdasNotificationReason()}, index: $index"
    )
    reportEvent(
      CdasNotificationEventType.EVENT_TYPE_CONTENT_CLICKED,
      reason.toCdasNotificationReason(),
      index,
    )
  }

  override fun reportShown(index: Int) {
    logger.atInfo(
      "ReportPromoNotificationEventOccurredUseCaseImpl: Logging promo notification shown event, " +
        "index: $index"
    )
    // Shown events carry no reason, so REASON_UNKNOWN fills that field of the atom.
    reportEvent(CdasNotificationEventType.EVENT_TYPE_SHOWN, CdasNotificationReason.REASON_UNKNOWN, index)
  }

  private fun reportEvent(
    eventType: CdasNotificationEventType,
    reason: CdasNotificationReason,
    index: Int,
  ) {
    // The values are placed by position after the atom id: event type number, then reason number,
    // then index.
    val vendorAtom =
      VendorAtomsLog.createVendorAtom(
        100385, /* atom_id */
        "",
        eventType.number,
        reason.number,
        index,
      )
    atomReporter.report(vendorAtom)
  }

  /**
   * Maps a raw int from the intent back to the reason enum. Any value other than the three listed
   * becomes REASON_UNKNOWN, for example an unrecognized number. So the reason in the atom is
   * always one of these four constants.
   */
  private fun Int.toCdasNotificationReason(): CdasNotificationReason {
    return when (this) {
      CdasNotificationReason.REASON_ENROLLMENT.number -> CdasNotificationReason.REASON_ENROLLMENT
      CdasNotificationReason.REASON_PHONE_TRANSFER.number ->
        CdasNotificationReason.REASON_PHONE_TRANSFER
      CdasNotificationReason.REASON_WATCH_TRANSFER.number ->
        CdasNotificationReason.REASON_WATCH_TRANSFER
      else -> CdasNotificationReason.REASON_UNKNOWN
    }
  }
}
