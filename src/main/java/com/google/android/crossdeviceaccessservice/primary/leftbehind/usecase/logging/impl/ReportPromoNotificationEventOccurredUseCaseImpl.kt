/*
 * Records promo notification events as vendor atoms. reportShown logs a shown event for the index
 * its caller passes. reportClicked works from the launch intent: it drops intents that lack the
 * enroll-on-launch extra, picks the click type from that extra's boolean value, and reads the
 * promo index from the intent. Both paths end in reportPromoNotificationEvent, which builds one
 * atom and hands it to AtomReporter.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.logging.impl

import android.content.Intent
import android.hardware.google.pixel.vendor.enums.cdas.CdasNotificationEventType

import com.android.leftbehind.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportPromoNotificationEventOccurredUseCase

class ReportPromoNotificationEventOccurredUseCaseImpl(
    private val atomReporter: AtomReporter,
    private val logger: Logger,
) : ReportPromoNotificationEventOccurredUseCase {

    override fun reportClicked(intent: Intent) {
        // The extra's presence marks a promo notification launch. Its value only chooses the click
        // type, so a false value still gets logged.
        if (!intent.hasExtra(SHOULD_ENROLL_ON_LAUNCH_EXTRA)) {
            logger.atInfo("ReportPromoEventOccurred: Intent is not from a promo notification click. Skipping metric log.")
            return
        }
        // Differentiate between action and content clicks.
        val type = if (intent.getBooleanExtra(
                SHOULD_ENROLL_ON_LAUNCH_EXTRA,
                false,
            )
        ) {
            // A true extra gives an action click, and a false one gives a content click.
            CdasNotificationEventType.EVENT_TYPE_ACTION_CLICKED
        } else {
            CdasNotificationEventType.EVENT_TYPE_CONTENT_CLICKED
        }
        // When the intent has no promo index extra, -1 is logged as the index.
        val index = intent.getIntExtra(PROMO_INDEX_EXTRA, -1)
        logger.atInfo("ReportPromoEventOccurred: Logging promo notification interaction: $type, index: $index")
        reportPromoNotificationEvent(type, index)
    }

    override fun reportShown(index: Int) {
        logger.atInfo("ReportPromoEventOccurred: Logging promo notification was shown, index: $index")
        reportPromoNotificationEvent(CdasNotificationEventType.EVENT_TYPE_SHOWN, index)
    }

    private fun reportPromoNotificationEvent(type: CdasNotificationEventType, index: Int) {
        // The atom holds, in order: the fixed atom ID, an empty string, the event type's enum
        // number, and the promo index.
        val atom = VendorAtomsLog.createVendorAtom(
            ATOM_ID,
            "",
            type.number,
            index,
        )
        atomReporter.report(atom)
    }

    private companion object {
        const val ATOM_ID: Int = 100374
        const val SHOULD_ENROLL_ON_LAUNCH_EXTRA =
            "com.google.android.crossdeviceaccessservice.leftbehindreminder.should.enroll.on.launch"
        const val PROMO_INDEX_EXTRA = "promo_index"
    }
}
