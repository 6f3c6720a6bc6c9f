/*
 * Automatically enrolls a watch node when an intent arrives. The precondition checker supplies the
 * node id, and the enrollment tracker blocks a second enrollment from starting while one is
 * running. For the four watch setup, transfer and lock-screen actions, the currently enrolled
 * device is unenrolled first, and its display name is kept for a transfer notification. The node
 * is then enrolled, the auto-enrollment record is updated, a transfer or discovery notification
 * may be shown, and the result is reported with a method chosen from the intent action. The
 * tracker is completed in a finally block on every path after it has started.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.impl

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentMethod
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.utils.wear.getConnectedNodesWithTimeout
import com.google.android.crossdeviceaccessservice.common.utils.wear.getNodeIdWithTimeout
import com.google.android.crossdeviceaccessservice.primary.shared.R
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentStatus
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentPreconditionChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentTracker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.EnrollmentActionResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowDiscoveryNotificationUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.utils.ext.toEnrollmentActionResult
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.NodeClient
import kotlinx.coroutines.flow.first

/**
 * Every constructor field is a val, so the class keeps no mutable state of its own. Concurrent
 * invocations are coordinated only through enrollmentTracker.
 */
class AutoEnrollmentUseCaseImpl(
  private val context: Context,
  private val logger: Logger,
  private val preconditionChecker: AutoEnrollmentPreconditionChecker,
  private val enrollmentRepository: EnrollmentRepository,
  private val enrollmentRecordDataRepo: EnrollmentRecordDataRepo,
  private val showDiscoveryNotificationUseCase: ShowDiscoveryNotificationUseCase,
  private val reportEnrollmentStateChangeUseCase: ReportEnrollmentStateChangeUseCase,
  private val nodeClient: NodeClient,
  private val enrollmentUseCase: EnrollmentUseCase,
  private val enrollmentTracker: EnrollmentTracker,
) : AutoEnrollmentUseCase {

  override suspend operator fun invoke(intent: Intent) {
    // A null id returns before the tracker is touched, so no completeEnrollment call is owed on
    // this path.
    val nodeId = preconditionChecker.getNodeIdIfEligible(intent)
    if (nodeId == null) {
      logger.atInfo("AutoEnrollmentUseCaseImpl: Device not eligible for auto-enrollment.")
      return
    }

    // A non-null return is the enrollment already running. Returning here, outside the try, keeps
    // the finally block from completing that other enrollment under this peer id.
    val inProgressEnrollment =
      enrollmentTracker.tryStartEnrollment(
        enrollmentType = EnrollmentTracker.EnrollmentType.AUTO,
        peerId = nodeId,
      )
    if (inProgressEnrollment != null) {
      logger.atInfo(
        "AutoEnrollmentUseCaseImpl: Enrollment already in progress of type: ${inProgressEnrollment.type}. " +
          "Skipping auto-enrollment."
      )
      return
    }

    // Starts as UNKNOWN so that the finally block reports UNKNOWN to the tracker when enroll is
    // never reached, for example after an unenroll failure or an exception.
    var enrollmentResult = EnrollmentResult.UNKNOWN
    try {
      // Only the four watch actions try to remove the existing enrollment. Any other action, such
      // as ACL_CONNECTED, yields NOT_ATTEMPTED with no name.
      val (unenrollStatus, previouslyEnrolledNodeDisplayName) =
        when (intent.action) {
          WATCH_SETUP_COMPLETE_ACTION,
          WATCH_TRANSFER_COMPLETE_ACTION,
          WATCH_LSKF_STATE_UPDATED_ACTION,
          WATCH_SETTINGS_LSKF_UPDATED_ACTION -> unenrollPreviouslyEnrolledDevice()
          else -> Pair(UnenrollStatus.NOT_ATTEMPTED, null)
        }
      when (unenrollStatus) {
        UnenrollStatus.FAILURE -> {
          logger.atInfo(
            "AutoEnrollmentUseCaseImpl: Failed to successfully unenroll previously enrolled device."
          )
          // This return is inside the try, so the finally block still completes the tracker with
          // UNKNOWN. No enrollment is attempted and no enrollment report is sent.
          return
        }
        UnenrollStatus.SUCCESS -> {
          // The name is null when the old node lacked the capability, and then nothing is cached.
          if (previouslyEnrolledNodeDisplayName != null) {
            logger.atInfo(
              "AutoEnrollmentUseCaseImpl: Storing old device name in active window as $previouslyEnrolledNodeDisplayName"
            )
            val cacheResult =
              enrollmentRecordDataRepo.updateOldDeviceNameInActiveWindow(
                oldDeviceName = previouslyEnrolledNodeDisplayName
              )
            if (!cacheResult) {
              logger.atWarning("AutoEnrollmentUseCaseImpl: Failed to cache old device name in active window.")
            }
          }
        }
        UnenrollStatus.NOT_ATTEMPTED -> {
          // Do nothing
        }
      }

      // Old device name cached in the active auto-enrollment window, if any.
      val oldDeviceName =
        enrollmentRecordDataRepo.getActiveAutoEnrollmentWindow()?.takeIf { it.hasOldDeviceName() }?.oldDeviceName
      // This id is handed to report() below, pairing the two calls. The unenroll step made its own
      // separate start/report pair.
      val reportId = reportEnrollmentStateChangeUseCase.start()
      // Assigning the result here lets the finally block pass the real result to the tracker even
      // if a later step throws.
      enrollmentResult = enrollmentUseCase.enroll(nodeId = nodeId)
      logger.atInfo(
        "AutoEnrollmentUseCaseImpl: Enrolling node: $nodeId and enrollment result: $enrollmentResult"
      )

      if (enrollmentResult == EnrollmentResult.SUCCESS) {
        // A failed record write is only logged. The enrollment still counts as a success and the
        // write is not retried.
        val enrollmentStatus = enrollmentRecordDataRepo.setAutoEnrolled(nodeId = nodeId)
        if (!enrollmentStatus) {
          logger.atError("AutoEnrollmentUseCaseImpl: Failed to update auto-enrollment record.")
        } else {
          logger.atInfo("AutoEnrollmentUseCaseImpl: Successfully updated auto-enrollment record.")
        }

        // No notification is shown for watch transfers or for immediate attempts after an
        // LSKF state update.
        val isImmediateAttempt =
          intent.action == WATCH_LSKF_STATE_UPDATED_ACTION &&
            intent.getBooleanExtra(IS_IMMEDIATE_AUTO_ENROLLMENT_ATTEMPT_EXTRA, false)

        // For example, WATCH_LSKF_STATE_UPDATED with the extra set to true shows nothing. The same
        // action with the extra false or missing still shows a notification.
        if (intent.action != WATCH_TRANSFER_COMPLETE_ACTION && !isImmediateAttempt) {
          // A name from this run's unenroll takes precedence over one cached earlier in the active
          // window. For example, on ACL_CONNECTED no unenroll is attempted, but a cached name
          // "Old" still produces a transfer notification naming "Old".
          val transferOldDeviceName = previouslyEnrolledNodeDisplayName ?: oldDeviceName
          if (transferOldDeviceName != null) {
            // The new device name falls back in order: intent extra, then Bluetooth or
            // connected-node lookup, then the generic string resource, so it is never null when
            // passed on.
            var newDeviceName = getEnrollableNodeIdDisplayNameFromIntent(intent = intent)
            if (newDeviceName == null) {
              newDeviceName =
                getNodeIdDisplayName(nodeId = nodeId) ?: context.getString(R.string.newly_setup_watch)
            }

            showDiscoveryNotificationUseCase.showTransferNotification(
              nodeId = nodeId,
              oldDeviceName = transferOldDeviceName,
              newDeviceName = newDeviceName,
            )
          } else {
            showDiscoveryNotificationUseCase.showDiscoveryNotification(nodeId = nodeId)
          }
        }
        logger.atInfo("AutoEnrollmentUseCaseImpl: Successfully auto-enrolled node: $nodeId")
      }

      // Reached for both successful and failed enroll results. Not reached after an unenroll
      // failure or an exception.
      reportEnrollmentStateChangeUseCase.report(
        start = reportId,
        willEnroll = true,
        result = enrollmentResult.toEnrollmentActionResult(),
        method =
          when (intent.action) {
            // Each known action maps to its own method value. Any other action is reported as
            // UNSPECIFIED.
            ACL_CONNECTED_ACTION ->
              CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC_ACL_CONNECTED
            WATCH_LSKF_STATE_UPDATED_ACTION ->
              CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC_DMA_LSKF
            WATCH_SETTINGS_LSKF_UPDATED_ACTION ->
              CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC_WATCH_LSKF
            WATCH_SETUP_COMPLETE_ACTION ->
              CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC_SETUP_COMPLETE
            WATCH_TRANSFER_COMPLETE_ACTION ->
              CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC_WATCH_TRANSFER
            else -> CdasEnrollmentMethod.ENROLLMENT_METHOD_UNSPECIFIED
          },
      )
    } finally {
      // Runs on every exit after tryStartEnrollment returned null, releasing this peer id with the
      // last assigned result.
      enrollmentTracker.completeEnrollment(peerId = nodeId, result = enrollmentResult)
    }
  }

  /**
   * Returns the outcome and, on capable nodes, the old device's display name. invoke aborts on
   * FAILURE and caches the name on SUCCESS.
   */
  private suspend fun unenrollPreviouslyEnrolledDevice(): Pair<UnenrollStatus, String?> {
    val enrollmentStatus = enrollmentRepository.enrollmentStatusFlow.first()
    // Only the first value of the flow is read. When the phone is not enrolled there is nothing to
    // remove, so the result is NOT_ATTEMPTED rather than FAILURE.
    if (enrollmentStatus !is EnrollmentStatus.Enrolled) {
      return Pair(UnenrollStatus.NOT_ATTEMPTED, null)
    }

    val enrolledNodeId = enrollmentRepository.getEnrolledAssociatedNodeId()
    // Enrolled but with no known node id counts as FAILURE, which stops the auto-enrollment in
    // invoke.
    if (enrolledNodeId == null) {
      logger.atWarning("AutoEnrollmentUseCaseImpl: Failed to get enrolled node id.")
      return Pair(UnenrollStatus.FAILURE, null)
    }

    val hasCapability = preconditionChecker.hasCapability(nodeId = enrolledNodeId)
    logger.atInfo("AutoEnrollmentUseCaseImpl: Node $enrolledNodeId has capability: $hasCapability")

    // The name is resolved only for nodes with the capability. Otherwise it is null and invoke
    // skips caching it.
    val enrolledDeviceDisplayName =
      if (hasCapability) {
        // Falls back to a generic string, so a capable node always returns a non-null name.
        getNodeIdDisplayName(nodeId = enrolledNodeId) ?: context.getString(R.string.another_watch)
      } else {
        null
      }
    val reportId = reportEnrollmentStateChangeUseCase.start()
    val result = enrollmentUseCase.unenroll(enrolledNodeId)
    logger.atInfo(
      "AutoEnrollmentUseCaseImpl: Unenrolling previously enrolled node: $enrolledNodeId and success: $result"
    )

    // The method records how the old node was originally enrolled, based on the auto-enrollment
    // record, while withPhoneMethod is always AUTOMATIC.
    reportEnrollmentStateChangeUseCase.report(
      start = reportId,
      willEnroll = false,
      result =
        if (result) EnrollmentActionResult.UnenrollmentAutoSuccess
        else EnrollmentActionResult.Failed(wasEnrollRequest = false),
      method =
        if (enrollmentRecordDataRepo.hasBeenAutoEnrolled(nodeId = enrolledNodeId))
          CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC
        else CdasEnrollmentMethod.ENROLLMENT_METHOD_MANUAL,
      withPhoneMethod = CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC,
    )
    return Pair(
      if (result) UnenrollStatus.SUCCESS else UnenrollStatus.FAILURE,
      enrolledDeviceDisplayName,
    )
  }

  /**
   * Resolves a name by first matching bonded Bluetooth devices by node id and using the alias,
   * then matching the connected Wear nodes. Returns null when neither yields a non-empty name.
   */
  private suspend fun getNodeIdDisplayName(nodeId: String): String? {
    // Try to get the device name from the bonded Bluetooth device matching the node id
    val bondedDevice =
      try {
          val bluetoothManager = context.getSystemService(BluetoothManager::class.java)
          bluetoothManager
            ?.adapter
            ?.bondedDevices
            ?.firstOrNull {
              // Each bonded device costs one timed node-id lookup until the first match. A failed
              // lookup counts as no match, so the scan continues.
              try {
                val deviceNodeId =
                  nodeClient.getNodeIdWithTimeout(logger = logger, bluetoothAddress = it.address)
                deviceNodeId == nodeId
              } catch (e: Exception) {
                logger.atError("AutoEnrollmentUseCaseImpl: Failed to get node id for ${it.address}", e)
                false
              }
            }
      } catch (e: Exception) {
        logger.atError(
          "AutoEnrollmentUseCaseImpl: Failed to get bluetooth device name for node $nodeId",
          e,
        )
        // A failure outside the per-device lookups gives null here, so the connected-nodes
        // fallback below is still tried.
        null
      }
    // An empty alias is treated as missing, so the search falls through to the connected nodes.
    val deviceName = bondedDevice?.alias?.takeIf { it.isNotEmpty() }

    if (deviceName != null) {
      return deviceName
    }

    // A null result from the timed lookup becomes an empty list, which leads to the warning and a
    // null return.
    val connectedNodesList: List<Node> = nodeClient.getConnectedNodesWithTimeout(logger) ?: emptyList()
    return connectedNodesList.firstOrNull { it.id == nodeId }?.displayName?.takeIf { it.isNotEmpty() }
      ?: run {
        logger.atWarning(
          "AutoEnrollmentUseCaseImpl: Failed to get node display name, no connected node matching enrolled node id: " +
            "$nodeId"
        )
        null
      }
  }

  // Get the node display name from the intent, or null if absent or empty.
  private fun getEnrollableNodeIdDisplayNameFromIntent(intent: Intent): String? {
    val nodeName = intent.getStringExtra(NODE_DISPLAY_NAME)
    // An empty extra is treated the same as a missing one, so callers fall back to the lookup.
    return if (!nodeName.isNullOrEmpty()) nodeName else null
  }

  /**
   * NOT_ATTEMPTED is kept apart from FAILURE so that only a real unenroll failure stops
   * auto-enrollment.
   */
  private enum class UnenrollStatus {
    SUCCESS,
    FAILURE,
    NOT_ATTEMPTED,
  }

  /**
   * The when branches in invoke compare intent.action against these strings by equality, so a
   * value must match the broadcast action exactly.
   */
  private companion object {
    private const val ACL_CONNECTED_ACTION = "android.bluetooth.device.action.ACL_CONNECTED"
    private const val WATCH_SETUP_COMPLETE_ACTION = "com.google.android.pixelwatch.WATCH_SETUP_COMPLETE"
    private const val WATCH_TRANSFER_COMPLETE_ACTION = "com.google.android.pixelwatch.WATCH_TRANSFER_COMPLETE"
    private const val WATCH_LSKF_STATE_UPDATED_ACTION = "com.google.android.pixelwatch.WATCH_LSKF_STATE_UPDATED"
    private const val WATCH_SETTINGS_LSKF_UPDATED_ACTION =
      "com.google.android.pixelwatch.WATCH_SETTINGS_LSKF_UPDATED"
    /**
     * Read only for WATCH_LSKF_STATE_UPDATED, and defaults to false when absent.
     */
    private const val IS_IMMEDIATE_AUTO_ENROLLMENT_ATTEMPT_EXTRA =
      "com.google.android.crossdeviceaccessservice.is_immediate_auto_enrollment_attempt"
    private const val NODE_DISPLAY_NAME = "com.google.android.crossdeviceaccessservice.node.display_name"
  }
}
