/*
 * Builds vendor atoms for Bluetooth connection and disconnection events of a left-behind session
 * and hands them to the AtomReporter. The connection report reads the session's trigger, reminder
 * and reminder-interaction events. It fills each absent value with an unspecified enum or a -1
 * sentinel and measures latencies against the injected InstantSource. The disconnection report
 * sends only the disconnection reason. It is skipped when there is no trigger event or when its
 * reason is unspecified. Each report is logged before it is sent.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging.impl

import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DepartureResult
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DisconnectionReason
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DismissalReason
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.TriggerResult
import androidx.annotation.VisibleForTesting
import com.android.leftbehind.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.LeftBehindSessionData
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging.ReportBtConnectionStateChangeUseCase
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.toLocationProviderType
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import java.time.Duration
import java.time.InstantSource
import kotlin.math.max

/** Use case to report a Bluetooth connection event. */
class ReportBtConnectionStateChangeUseCaseImpl(
    private val logger: Logger,
    private val atomReporter: AtomReporter,
    private val instantSource: InstantSource,
) : ReportBtConnectionStateChangeUseCase {

    override fun reportConnectionEvent(session: LeftBehindSessionData?) {
        if (session == null) {
            logger.atWarning("$TAG: Session is null. Skip reporting")
            return
        }
        // Sampled once so that both latencies are measured to the same end instant.
        val end = instantSource.instant()

        val triggerEvent = session.triggerEvent
        val reminderEvent = session.reminderEvent

        val start = triggerEvent?.timestamp

        // Milliseconds from the trigger timestamp to end, clamped at 0. For example, a start 1500
        // ms before end gives 1500, and a start 200 ms after end gives 0 rather than -200. It is
        // LATENCY_UNSPECIFIED when there is no trigger event or timestamp.
        val disconnectLatencyMillis =
            if (triggerEvent != null && start != null) {
                max(a = 0, b = Duration.between(start, end).toMillis())
            } else LATENCY_UNSPECIFIED

        val disconnectionReason =
            triggerEvent?.disconnectionReason ?: DisconnectionReason.DISCONNECTION_REASON_UNSPECIFIED

        // Same clamping as above, measured from the reminder event's timestamp; it is -1 when that
        // event or its timestamp is missing.
        val reminderLatencyMillis =
            reminderEvent?.timestamp?.let { timestamp -> max(a = 0, b = Duration.between(timestamp, end).toMillis()) }
                ?: LATENCY_UNSPECIFIED

        val triggerResult = reminderEvent?.triggerResult ?: TriggerResult.TRIGGER_RESULT_UNSPECIFIED

        val dismissalReason =
            session.reminderInteractionEvent?.dismissalReason ?: DismissalReason.DISMISSAL_REASON_UNSPECIFIED

        val departureResult = reminderEvent?.departureResult ?: DepartureResult.DEPARTURE_RESULT_UNSPECIFIED

        // The extension accepts a null receiver, so a missing reminder event is mapped inside
        // toLocationProviderType rather than here.
        val finalLocationProviderType = reminderEvent?.finalLocationProviderType.toLocationProviderType()

        val numOfDepartureDetections = reminderEvent?.numOfDepartureDetections ?: NUM_OF_DEPARTURE_DETECTIONS_UNSPECIFIED

        logger.atInfo(
            "$TAG: Reporting connection event: " +
                "disconnectLatencyMillis=$disconnectLatencyMillis, " +
                "disconnectionReason=$disconnectionReason, " +
                "reminderLatencyMillis=$reminderLatencyMillis, " +
                "triggerResult=$triggerResult, " +
                "dismissalReason=$dismissalReason, " +
                "departureResult=$departureResult, " +
                "finalLocationProviderType=$finalLocationProviderType, " +
                "numOfDepartureDetections=$numOfDepartureDetections",
        )

        // Fields are passed by position after the atom ID, so their order must match the atom's
        // field order; enums are sent as their numeric values.
        val vendorAtom =
            VendorAtomsLog.createVendorAtom(
                ATOM_ID_BT_CONNECTION_STATE_EVENT,
                "",
                disconnectLatencyMillis,
                disconnectionReason.number,
                reminderLatencyMillis,
                triggerResult.number,
                dismissalReason.number,
                departureResult.number,
                finalLocationProviderType.number,
                numOfDepartureDetections,
            )
        atomReporter.report(vendorAtom)
    }

    override fun reportDisconnectionEvent(session: LeftBehindSessionData?) {
        // A null session and a session without a trigger event take the same early return.
        val triggerEvent = session?.triggerEvent
        if (triggerEvent == null) {
            logger.atWarning("$TAG: Session is null. Skip reporting")
            return
        }
        val disconnectionReason = triggerEvent.disconnectionReason

        // Unlike the connection report, which sends an unspecified reason as is, this event is
        // dropped when the reason is unspecified.
        if (disconnectionReason == DisconnectionReason.DISCONNECTION_REASON_UNSPECIFIED) {
            logger.atWarning("$TAG: Disconnection reason is unspecified. Skip reporting")
            return
        }

        logger.atInfo("$TAG: Reporting disconnection event, disconnectionReason: $disconnectionReason")
        val vendorAtom =
            VendorAtomsLog.createVendorAtom(
                ATOM_ID_BT_DISCONNECTION_EVENT_REPORTED,
                "",
                disconnectionReason.number,
            )
        atomReporter.report(vendorAtom)
    }

    companion object {
        private const val TAG = "ReportBtConnectionStateChangeUseCaseImpl"

        private const val ATOM_ID_BT_CONNECTION_STATE_EVENT = 100323
        private const val ATOM_ID_BT_DISCONNECTION_EVENT_REPORTED = 100322

        /**
         * Real latencies are clamped to 0 or more, so this value cannot be confused with a
         * measurement.
         */
        @VisibleForTesting const val LATENCY_UNSPECIFIED = -1L

        /**
         * Sent when there is no reminder event to supply a departure detection count.
         */
        @VisibleForTesting const val NUM_OF_DEPARTURE_DETECTIONS_UNSPECIFIED = -1
    }
}
