/*
 * Reacts to device lock-state changes. Every call first hands the lock flag to the cross-device
 * unlock trigger, then branches on it. On unlock it looks up the connected wearable nodes once and
 * shares that list with two steps: it awaits enrollment, then launches eligibility reporting in
 * the injected scope.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl

import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.utils.wear.getConnectedNodesWithTimeout
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.precondition.TriggerCrossDeviceUnlockUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.data.devicelockstate.DeviceLockStateCallback
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.eligibility.ReportEligibleDeviceUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.HandleAutoAndPromoEnrollmentUseCase
import com.google.android.gms.wearable.NodeClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The injected scope owns the eligibility-reporting coroutines, so they outlive a single invoke
 * call and end only when that scope is cancelled.
 */
class DeviceLockStateUseCaseImpl(
  private val logger: Logger,
  private val reportEligibleDeviceUseCase: ReportEligibleDeviceUseCase,
  private val nodeClient: NodeClient,
  private val handleAutoAndPromoEnrollmentUseCase: HandleAutoAndPromoEnrollmentUseCase,
  private val triggerCrossDeviceUnlockUseCase: TriggerCrossDeviceUnlockUseCase,
  private val scope: CoroutineScope
) : DeviceLockStateCallback {

  override suspend operator fun invoke(
    isLocked: Boolean,
    intent: Intent?
  ) {
    // The trigger runs for both states and is awaited before either branch, so its work completes
    // before any lock-specific handling starts.
    triggerCrossDeviceUnlockUseCase(isLocked)
    if (isLocked) {
      logger.atInfo("CduDeviceLockStateUseCaseImpl: Device is locked")
      handleDeviceLocked(intent)
    } else {
      logger.atInfo("CduDeviceLockStateUseCaseImpl: Device is unlocked")
      handleDeviceUnlocked(intent)
    }
  }

  private suspend fun handleDeviceLocked(intent: Intent?) {
  }

  private suspend fun handleDeviceUnlocked(intent: Intent?) {
    // A null result from the timed lookup becomes an empty list, so enrollment and eligibility
    // still run with zero nodes instead of being skipped.
    val connectedNodes = nodeClient.getConnectedNodesWithTimeout(logger) ?: emptyList()

    // Enrollment is awaited before eligibility is launched, and both see the same node list.
    // Enrollment needs the requester's intent; without a requester only eligibility is reported.
    intent?.let { handleAutoAndPromoEnrollmentUseCase(it, connectedNodes) }
    // Eligibility is reported in the background so the caller does not wait for it.
    scope.launch {
      reportEligibleDeviceUseCase(connectedNodes)
    }
  }

  companion object

}
