/*
 * Handles the completion status a primary device reports after an unlock attempt on this device.
 * The status picks one branch. Cancelled either drops a pending unlock through the continuous
 * tracker, or relocks the screen through the repository if it was unlocked very recently. OK only
 * logs. Deadline exceeded with nothing pending revokes the ability to grant trust through the
 * manual trust revoker. Every path returns a response with status OK, so the caller cannot tell
 * which action ran.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.unlock.impl

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.UnlockScreenContinuousTracker
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.UnlockScreenRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.unlock.UnlockCompletionRequestHandlerUseCase
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.ManualTrustRevoker
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDeviceCompletionRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDeviceCompletionResponse
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import javax.inject.Inject

class UnlockCompletionRequestHandlerUseCaseImpl
@Inject
constructor(
  private val logger: Logger,
  private val unlockScreenRepository: UnlockScreenRepository,
  private val unlockScreenContinuousTracker: UnlockScreenContinuousTracker,
  private val manualTrustRevoker: ManualTrustRevoker,
) : UnlockCompletionRequestHandlerUseCase {

  override suspend operator fun invoke(
    request: UnlockAssociatedDeviceCompletionRequest
  ): UnlockAssociatedDeviceCompletionResponse {
    logger.atInfo("Received unlock completion request with status: ${request.status}")
    when {
      request.status == Code.CANCELLED -> {
        logger.atInfo("Primary device confirmed unlock did not succeed. Relocking watch.")
        // A pending unlock is checked first, so cancelling it takes priority over relocking. The 5
        // second relock is only considered when nothing is pending, and with neither condition
        // true nothing happens.
        if (unlockScreenContinuousTracker.hasPendingUnlock()) {
          logger.atInfo("Cancelling pending unlock.")
          unlockScreenContinuousTracker.cancelPendingUnlock()
        } else if (unlockScreenContinuousTracker.hasScreenBeenUnlockedWithinSeconds(5)) {
          // Only relock if the screen has been unlocked in the last 5 seconds.
          logger.atInfo("Screen has been unlocked within 5 seconds. Relocking.")
          unlockScreenRepository.lockScreen()
        }
      }

      request.status == Code.OK -> {
        logger.atInfo("Primary device confirmed unlock succeeded. Device will remain unlocked.")
      }

      // When an unlock is still pending this branch does not match. Since the when has no else, a
      // deadline exceeded status then falls through with no action, as does any status not listed
      // here.
      request.status == Code.DEADLINE_EXCEEDED &&
        !unlockScreenContinuousTracker.hasPendingUnlock() -> {
        // If watch is locked by timeout we want to manually revoke trust.
        manualTrustRevoker.revokeCanGrantTrust()
        return UnlockAssociatedDeviceCompletionResponse.newBuilder().setStatus(Code.OK).build()
      }
    }
    return UnlockAssociatedDeviceCompletionResponse.newBuilder().setStatus(Code.OK).build()
  }

  companion object
}
