/*
 * Turns promo notification events into vendor atoms sent through AtomReporter. Clicks arrive as
 * the launching Intent: reportClicked drops intents without the enroll-on-launch extra, derives
 * the click kind and promo index from the extras, and passes them on. reportShown receives its
 * index directly. Both paths end in reportPromoNotificationEvent, which builds one atom per event.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.logging.impl

import android.content.Intent
import android.hardware.google.pixel.vendor.enums.cdas.CdasNotificationEventType

import androidx.annotation.VisibleForTesting

import com.android.lockondisconnect.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportPromoNotificationEventOccurredUseCase

/** Implementation of [ReportPromoNotificationEventOccurredUseCase]. */
class ReportPromoNotificationEventOccurredUseCaseImpl(
  private val atomReporter: AtomReporter,
  private val logger: Logger
) : ReportPromoNotificationEventOccurredUseCase {
  override fun reportClicked(intent: Intent) {
    // getBooleanExtra cannot tell an absent extra from false, so without this check every
    // non-promo launch would be logged as a content click.
    if (!intent.hasExtra(LOCK_ON_DISCONNECT_ENROLL_ON_LAUNCH_EXTRA)) {
      logger.atInfo("ReportPromoEventOccurred: Intent is not from a promo notification click. Skipping metric log.")
      return
    }

    // A value of true means the action button was tapped, giving ACTION_CLICKED. An extra that is
    // present but false means the notification body was tapped, giving CONTENT_CLICKED.
    val eventType =
      if (intent.getBooleanExtra(LOCK_ON_DISCONNECT_ENROLL_ON_LAUNCH_EXTRA, false)) {
        CdasNotificationEventType.EVENT_TYPE_ACTION_CLICKED
      } else {
        CdasNotificationEventType.EVENT_TYPE_CONTENT_CLICKED
      }

    // A missing index becomes -1, and that value is still reported rather than skipped.
    val index = intent.getIntExtra(PROMO_INDEX_EXTRA, -1)
    logger.atInfo("ReportPromoEventOccurred: Logging promo notification interaction: $eventType, index: $index")
    reportPromoNotificationEvent(eventType, index)
  }

  override fun reportShown(index: Int) {
    logger.atInfo("ReportPromoEventOccurred: Logging promo notification was shown, index: $index")
    reportPromoNotificationEvent(
      CdasNotificationEventType.EVENT_TYPE_SHOWN,
      index,
    )
  }

  private fun reportPromoNotificationEvent(type: CdasNotificationEventType, promoIndex: Int) {
    // The atom fields are the fixed atom id, an empty string, the event type's number and the
    // promo index, in that order.
    val vendorAtom = VendorAtomsLog.createVendorAtom(
        VENDOR_ATOM_ID_CDAS_NOTIFICATION_EVENT_OCCURRED,
        "",
        type.number,
        promoIndex
    )
    atomReporter.report(vendorAtom)
  }

  private companion object {

    @VisibleForTesting
    const val VENDOR_ATOM_ID_CDAS_NOTIFICATION_EVENT_OCCURRED =
      100432

    /**
     * The presence of this key marks a promo click, and its boolean value selects the click kind.
     */
    const val LOCK_ON_DISCONNECT_ENROLL_ON_LAUNCH_EXTRA =
      "com.google.android.crossdeviceaccessservice.lockondisconnect.should.enroll.on.launch"

    const val PROMO_INDEX_EXTRA = "promo_index"
  }
}
