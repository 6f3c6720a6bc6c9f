/*
 * Decides whether a watch node may be enrolled for cross-device unlock by running a fixed chain of
 * precondition checks. The checks use injected repositories, ranging and airplane-mode utilities,
 * a capability checker and the Wearable node client. The first failing check short-circuits
 * through logIneligible, which logs a warning, reports the failure reason tagged as promo or auto
 * enrollment, and returns false. Because each check returns on failure, at most one failure reason
 * is reported per call, and true comes back only after every check has passed.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl

import com.google.android.crossdeviceaccessservice.common.data.apm.ApmUtils
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo
import com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.repository.WatchRangingCapabilitiesRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.sensor.repository.SensorRepository
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentEligibilityChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentEligibilityFailureUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentEligibilityFailureUseCase.EventType
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentEligibilityFailureUseCase.PreconditionFailureReason
import com.google.android.gms.wearable.NodeClient
import kotlinx.coroutines.tasks.await

/**
 * Keeps no mutable state of its own, so each call reads current values from its dependencies and
 * repeated calls can give different answers.
 */
class EnrollmentEligibilityCheckerImpl(
    private val logger: Logger,
    private val capabilityChecker: CapabilityChecker,
    private val enrollmentRepository: EnrollmentRepository,
    private val uwbRangingUtils: UwbRangingUtils,
    private val apmUtils: ApmUtils,
    private val watchRangingCapabilitiesRepository: WatchRangingCapabilitiesRepository,
    private val nodeClient: NodeClient,
    private val sensorRepository: SensorRepository,
    private val enrollmentRecordDataRepo: EnrollmentRecordDataRepo,
    private val reportEnrollmentEligibilityFailureUseCase: ReportEnrollmentEligibilityFailureUseCase
) : EnrollmentEligibilityChecker {

    /**
     * Target enrollment node can be eligible only if it meets the below criteria: 1. Is not
     * already enrolled. 2. User has not manually unenrolled before. 3. Local device supports
     * ranging. 4. Is cdu capable. 5. Bluetooth is connected. 6. Both devices have airplane mode
     * off. 7. Both devices have ranging method on. 8. Ranging is not restricted. 9. Watch is on
     * body.
     */
    override suspend fun isEligibleForEnrollment(nodeId: String, isPromoNotif: Boolean): Boolean {
        // Only a match with the currently enrolled node fails this check, so a call for a
        // different node goes on even if some other node is already enrolled.
        val enrolledNodeId = enrollmentRepository.getEnrolledAssociatedNodeId()
        if (nodeId == enrolledNodeId) {
            return logIneligible(
                "Node $nodeId is already enrolled.",
                isPromoNotif,
                PreconditionFailureReason.ALREADY_ENROLLED
            )
        }
        // This flag depends on no node, so a past manual unenrollment blocks enrollment of every
        // node.
        if (enrollmentRecordDataRepo.getWasManuallyUnenrolled()) {
            return logIneligible(
                "User has previously manually unenrolled from CDU.",
                isPromoNotif,
                PreconditionFailureReason.MANUALLY_UNENROLLED
            )
        }
        if (!uwbRangingUtils.isRangingMethodSupported()) {
            return logIneligible(
                "Local device does not support UWB feature.",
                isPromoNotif,
                PreconditionFailureReason.PHONE_RANGING_METHOD_NOT_SUPPORTED
            )
        }
        // The checker is called directly as a function with the node id and the capability name
        // held in the companion object.
        if (!capabilityChecker(nodeId, CAPABILITY_CDU)) {
            return logIneligible(
                "Node $nodeId does not have CDU capability.",
                isPromoNotif,
                PreconditionFailureReason.WATCH_NOT_CAPABLE
            )
        }
        // A failed node lookup inside this helper also counts as not connected, so it is reported
        // as WATCH_NOT_BT_CONNECTED rather than thrown.
        if (!isActiveBluetoothConnected(nodeId)) {
            return logIneligible(
                "Node $nodeId is not connected via Bluetooth.",
                isPromoNotif,
                PreconditionFailureReason.WATCH_NOT_BT_CONNECTED
            )
        }
        // Airplane mode is checked on the phone before the watch, so when both have it on only
        // PHONE_AIRPLANE_MODE_ON is reported.
        if (apmUtils.isApmEnabled()) {
            return logIneligible(
                "Primary device has airplane mode on.",
                isPromoNotif,
                PreconditionFailureReason.PHONE_AIRPLANE_MODE_ON
            )
        }
        if (watchRangingCapabilitiesRepository.watchIsAirplaneModeOn(nodeId)) {
            return logIneligible(
                "Node $nodeId has airplane mode on.",
                isPromoNotif,
                PreconditionFailureReason.WATCH_AIRPLANE_MODE_ON
            )
        }
        if (!uwbRangingUtils.isRangingMethodEnabled()) {
            return logIneligible(
                "Local device does not have UWB feature enabled.",
                isPromoNotif,
                PreconditionFailureReason.PHONE_RANGING_METHOD_DISABLED
            )
        }
        // The repository result is asserted non-null, so a value must be available for this node
        // by the time this check runs.
        if (!watchRangingCapabilitiesRepository.watchUwbRangingCapabilities(nodeId)!!) {
            return logIneligible(
                "Node $nodeId does not have UWB feature enabled.",
                isPromoNotif,
                PreconditionFailureReason.WATCH_RANGING_METHOD_DISABLED
            )
        }
        // Restriction is checked only after support and enablement on both devices have passed, so
        // a disabled radio is reported in preference to a geographic restriction.
        if (uwbRangingUtils.isRangingMethodRestricted()) {
            return logIneligible(
                "UWB is restricted in current geo location.",
                isPromoNotif,
                PreconditionFailureReason.PHONE_RANGING_METHOD_RESTRICTED
            )
        }
        // The on-body state is also asserted non-null, and it is the last check, so reaching the
        // return below means every listed condition held.
        if (!sensorRepository.watchOnBodyState(nodeId)!!) {
            return logIneligible(
                "Watch is not on body.",
                isPromoNotif,
                PreconditionFailureReason.WATCH_NOT_ON_BODY
            )
        }
        return true
    }

    /**
     * Returns false so each failing check can hand back its result with a single return statement.
     * For example, isPromoNotif set to true with WATCH_NOT_ON_BODY reports that reason with
     * EVENT_TYPE_PROMO_ENROLLMENT.
     */
    private fun logIneligible(
        logMessage: String,
        isPromoNotif: Boolean,
        reason: PreconditionFailureReason
    ): Boolean {
        logger.atWarning("EnrollmentEligibilityCheckerImpl: $logMessage")
        val eventType =
            if (isPromoNotif) EventType.EVENT_TYPE_PROMO_ENROLLMENT else EventType.EVENT_TYPE_AUTO_ENROLLMENT
        reportEnrollmentEligibilityFailureUseCase.report(reason, eventType)
        return false
    }

    /**
     * Awaits the connected-node list from the Wearable API and succeeds only when a node has the
     * same id and is also marked nearby. A matching node that is not nearby, or an empty list,
     * gives false.
     */
    private suspend fun isActiveBluetoothConnected(nodeId: String): Boolean {
        try {
            val connectedNodes = nodeClient.connectedNodes.await()
            for (node in connectedNodes) {
                if (node.id == nodeId && node.isNearby) {
                    return true
                }
            }
        } catch (e: Exception) {
            // Any exception while fetching or awaiting is logged and swallowed, so control falls
            // through to the false result below.
            logger.atWarning("EnrollmentEligibilityCheckerImpl: Failed to get connected nodes.", e)
        }
        return false
    }

    private companion object {
        /**
         * Capability name passed to the capability checker when testing the target node.
         */
        private const val CAPABILITY_CDU = "cdu"
    }
}
