/*
 * Decides whether a cross-device unlock may proceed by running a fixed sequence of checks and
 * returning true only when each one passes: the phone is unlocked, a watch node is enrolled, that
 * node is connected and nearby, it reports being on body, its keyguard is locked, and the
 * strong-auth check succeeds. The first failing check ends the call with false. The enrolled node
 * id feeds the connection, on-body and keyguard lookups. Each failure from the connection check
 * onward reports a FailedPrecondition event with its own UnlockResult.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.precondition.impl

import android.hardware.google.pixel.vendor.PixelAtoms.CrossDeviceUnlockEventOccurred.UnlockResult
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.utils.wear.getConnectedNodesWithTimeout
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.ReportUnlockEventUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.UnlockActionResult
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.precondition.CheckPreconditionUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.precondition.CheckRecentUnlockWithStrongAuthUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.keyguard.repository.WatchKeyguardRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.sensor.repository.SensorRepository
import com.google.android.gms.wearable.NodeClient

class CheckPreconditionUseCaseImpl(
  private val logger: Logger,
  private val enrollmentRepository: EnrollmentRepository,
  private val nodeClient: NodeClient,
  private val onBodySensorRepository: SensorRepository,
  private val watchKeyguardRepository: WatchKeyguardRepository,
  private val checkRecentUnlockWithStrongAuthUseCase: CheckRecentUnlockWithStrongAuthUseCase,
  private val reportUnlockEventUseCase: ReportUnlockEventUseCase,
) : CheckPreconditionUseCase {

  override suspend operator fun invoke(phoneLocked: Boolean): Boolean {
    // A locked phone returns false before any lookup and, like the not-enrolled case, only logs
    // without reporting an unlock event.
    if (phoneLocked) {
      logger.atInfo("CheckPreconditionUseCaseImpl: Phone is locked.")
      return false
    }

    // A null id means no enrollment; the return inside run exits invoke itself, not just the
    // lambda.
    val enrolledAssociatedNodeId =
      enrollmentRepository.getEnrolledAssociatedNodeId()
        ?: run {
          logger.atInfo(
            "CheckPreconditionUseCaseImpl: Not enrolled. enrolledAssociatedNodeId is null."
          )
          return false
        }

    // Because each check returns as soon as it fails, a call reports at most one
    // FailedPrecondition event, and the on-body and keyguard queries run only once the node is
    // connected.
    if (!isNodeConnectedOverBluetooth(enrolledAssociatedNodeId)) {
      logger.atInfo(
        "CheckPreconditionUseCaseImpl: Node $enrolledAssociatedNodeId is not connected over" +
          " Bluetooth."
      )
      reportUnlockEventUseCase.report(
        UnlockActionResult.FailedPrecondition(UnlockResult.FAILED_PRECONDITION_WATCH_BT_DISCONNECTED)
      )
      return false
    }

    if (!onBodySensorRepository.watchOnBodyState(enrolledAssociatedNodeId)) {
      logger.atInfo("CheckPreconditionUseCaseImpl: Watch is not on body.")
      reportUnlockEventUseCase.report(
        UnlockActionResult.FailedPrecondition(UnlockResult.FAILED_PRECONDITION_WATCH_NOT_ON_BODY)
      )
      return false
    }

    // The watch must be locked to pass; a false locked state fails with
    // FAILED_PRECONDITION_WATCH_UNLOCKED.
    if (!watchKeyguardRepository.watchKeyguardLockedState(enrolledAssociatedNodeId)) {
      logger.atInfo("CheckPreconditionUseCaseImpl: Watch is unlocked.")
      reportUnlockEventUseCase.report(
        UnlockActionResult.FailedPrecondition(UnlockResult.FAILED_PRECONDITION_WATCH_UNLOCKED)
      )
      return false
    }

    if (!checkRecentUnlockWithStrongAuthUseCase()) {
      logger.atInfo(
        "CheckPreconditionUseCaseImpl: Phone is not recently unlocked with strong auth."
      )
      reportUnlockEventUseCase.report(
        UnlockActionResult.FailedPrecondition(
          UnlockResult.FAILED_PRECONDITION_PHONE_INSUFFICIENT_STRONG_AUTH
        )
      )
      return false
    }

    return true
  }

  // A node counts as connected over Bluetooth when it is among the connected nodes and nearby.
  private suspend fun isNodeConnectedOverBluetooth(nodeId: String): Boolean {
    // A null result from the timeout helper and an empty list both become null, which the elvis
    // turns into false; with nodes A (nearby) and B (not nearby) and nodeId B, the result is also
    // false.
    val connectedNodes = nodeClient.getConnectedNodesWithTimeout(logger)?.takeUnless { it.isEmpty() }
    return connectedNodes?.any { it.id == nodeId && it.isNearby }
      ?: false
  }

  companion object
}
