/*
 * Runs one cross-device unlock on the primary device when a matching intent arrives. It takes a
 * single-run guard and looks up the enrolled watch node. It then registers a Wear message listener
 * for the watch's unlock result and runs the unlock flow under a 30-second limit. Finally it tells
 * the user the outcome and sends the watch a completion status. The listener completes a deferred
 * that is handed to the flow, and a second deferred records whether the user cancelled. The
 * finally block unregisters the handler, removes the listener and clears the guard on every path
 * once the guard has been taken.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl

import android.content.Intent
import android.hardware.google.pixel.vendor.PixelAtoms
import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentMethod
import android.net.Uri
import com.google.android.crossdeviceaccessservice.common.communication.wear.Messenger
import com.google.android.crossdeviceaccessservice.common.communication.wear.MessengerException
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.AttestationData
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDeviceCompletionRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDevicePrimaryResultRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDevicePrimaryResultResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockResult
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.AccessibilityUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.HandleUnlockUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.NotifyUserBeforeUnlockUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.NotifyUserWithResultUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.RangingUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.SignChallengeUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.UnlockRequestUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.ReportEventOccurredUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.ReportUnlockEventUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.UnlockActionResult
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.shared.usecase.HandleAttestationUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.ext.sendCduRequest
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.EnrollmentActionResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.protobuf.ByteString
import java.time.InstantSource
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.tasks.await

/** Default implementation of [HandleUnlockUseCase] */
internal class HandleUnlockUseCaseImpl(
  internal val logger: Logger,
  private val enrollmentRepository: EnrollmentRepository,
  internal val notifyUserBeforeUnlockUseCase: NotifyUserBeforeUnlockUseCase,
  internal val accessibilityUseCase: AccessibilityUseCase,
  private val notifyUserWithResultUseCase: NotifyUserWithResultUseCase,
  internal val signChallengeUseCase: SignChallengeUseCase,
  internal val unlockRequestUseCase: UnlockRequestUseCase,
  internal val handleAttestationUseCase: HandleAttestationUseCase,
  internal val messageClient: MessageClient,
  private val messenger: Messenger,
  internal val reportUnlockEventUseCase: ReportUnlockEventUseCase,
  internal val rangingUseCase: RangingUseCase,
  private val reportEnrollmentStateChangeUseCase: ReportEnrollmentStateChangeUseCase,
  internal val instantSource: InstantSource,
  internal val ioScope: CoroutineScope,
  internal val reportEventOccurredUseCase: ReportEventOccurredUseCase,
) : HandleUnlockUseCase {

  /**
   * Only one unlock may run at a time. invoke sets this with compareAndSet, and done() clears it
   * in invoke's finally block.
   */
  private val isUnlockInProgress = AtomicBoolean(false)

  override suspend fun invoke(intent: Intent): Boolean {
    // Rejected intents return before the guard is touched, so nothing needs cleaning up on this
    // path.
    if (intent.action != "cross_device_unlock_state_changed_action") {
      logger.atInfo("Unsupported action: ${intent.action}")
      return false
    }

    // If a second intent arrives while a run is active, compareAndSet(false, true) fails and this
    // returns before the try. The finally block therefore cannot clear a flag that the first run
    // still owns.
    if (!this.isUnlockInProgress.compareAndSet(false, true)) {
      logger.atInfo("HandleUnlockUseCaseImpl: HandleUnlockUseCase already in progress")
      return false
    }

    // Handed to the unlock flow as adUnlockResult. complete() keeps the first value and returns
    // false afterwards, so a repeated result message does not overwrite the first answer.
    val done = CompletableDeferred<UnlockResult>()
    val adUnlockResultListener =
      object : MessageClient.OnMessageReceivedListener {
        override fun onMessageReceived(messageEvent: MessageEvent) {
          logger.atInfo("HandleUnlockUseCaseImpl: Received ${messageEvent.path}")
          // The watch answers with the status of its screen unlock: OK when it unlocked.
          val status = UnlockAssociatedDevicePrimaryResultResponse.parseFrom(messageEvent.data).status
          // Any status other than OK, for example FAILED_PRECONDITION, is recorded as
          // UNLOCK_RESULT_UNKNOWN rather than as a failure reason.
          done.complete(
            if (status == Code.OK) UnlockResult.UNLOCK_RESULT_SUCCEEDED
            else UnlockResult.UNLOCK_RESULT_UNKNOWN
          )
        }
      }
    try {
      // A null node means nothing is enrolled. The method still returns true in that case, because
      // the guard was already taken.
      val nodeId = enrollmentRepository.getEnrolledAssociatedNodeId()
      if (nodeId == null) {
        logger.atError("HandleUnlockUseCaseImpl: Not enrolled.")
      } else if (!addListener(adUnlockResultListener, nodeId)) {
        logger.atError("HandleUnlockUseCaseImpl: Failed to add UnlockResultListener.")
      } else {
        // Completed with true when the user cancels; later read to decide whether to send
        // CANCELLED.
        val cancel = CompletableDeferred<Boolean>()
        // A null status means the 30000 ms limit expired before runUnlockFlow returned. That case
        // is reported as a timeout, and the completion request then carries DEADLINE_EXCEEDED.
        val status = performUnlockInternal(nodeId, adUnlockResult = done, userPressedCancel = cancel)
        if (status == null) {
          reportUnlockEventUseCase.report(UnlockActionResult.TimedOut)
        }
        notifyUserAndSendCompletionRequest(nodeId, status, cancel)
      }
    } catch (e: TimeoutCancellationException) {
      logger.atError("HandleUnlockUseCaseImpl: Wait time expired", e)
    } finally {
      // The handler is unregistered and the listener removed before the guard is cleared. This way
      // a new run cannot start while this run's listener is still registered.
      notifyUserBeforeUnlockUseCase.unregisterHandler()
      removeListener(adUnlockResultListener)
      this.done()
    }

    // The result is true whenever the guard was taken, even if the node was missing or the
    // listener could not be added.
    return true
  }

  /**
   * On expiry the block is cancelled and null is returned instead of an exception being thrown;
   * the limit is 30 * 1000L = 30000 ms.
   */
  private suspend fun performUnlockInternal(
    nodeId: String,
    adUnlockResult: CompletableDeferred<UnlockResult>,
    userPressedCancel: CompletableDeferred<Boolean>,
  ): Code? =
    withTimeoutOrNull(PERFORM_UNLOCK_TIMEOUT_MILLISECONDS) {
      runUnlockFlow(nodeId, adUnlockResult, userPressedCancel)
    }

  private suspend fun addListener(
    resultListener: MessageClient.OnMessageReceivedListener,
    nodeId: String,
  ) =
    try {
      messageClient
        .addListener(
          resultListener,
          Uri.Builder()
            .scheme("wear")
            .authority(nodeId)
            .path(CDU_UNLOCK_RESULT_PATH)
            .build(),
          MessageClient.FILTER_LITERAL,
        )
        .await()

      true
    } catch (e: Exception) {
      logger.atError("HandleUnlockUseCaseImpl: Failed to add $CDU_UNLOCK_RESULT_PATH listener, exception: ${e}")
      false
    }

  private suspend fun removeListener(
    resultListener: MessageClient.OnMessageReceivedListener
  ) {
    // NonCancellable lets removal finish even when the caller is being cancelled, for example by a
    // timeout. Failures are logged and swallowed so that the finally block still reaches done().
    try {
      withContext(NonCancellable) {
        RemoveMessageListener(this@HandleUnlockUseCaseImpl, resultListener).invoke()
      }
    } catch (e: Exception) {
      logger.atError("HandleUnlockUseCaseImpl: Failed to remove $CDU_UNLOCK_RESULT_PATH listener, exception: ${e}")
    }
  }

  private fun done() {
    // The previous value returned by getAndSet is not used; the call only resets the guard.
    this.isUnlockInProgress.getAndSet(false)
    logger.atInfo("HandleUnlockUseCaseImpl: Done")
  }

  private suspend fun notifyUserAndSendCompletionRequest(
    nodeId: String,
    status: Code?,
    done: CompletableDeferred<Boolean>,
  ) {
    try {
      // getCompleted() throws if the deferred is not complete yet. runCatching turns "no cancel
      // signalled" into null and then false, so only an explicit true means the user cancelled.
      // For example, cancel=true gives CANCELLED with no notification. A null status without
      // cancel gives DEADLINE_EXCEEDED and a failure notice. OK gives a success notice.
      var cancel = runCatching { done.getCompleted() }.getOrNull() ?: false
      // If we were cancelled we now want to send a CANCELLED code.
      val code = if (cancel) {
        // Do not notify the user, this was cancelled
        Code.CANCELLED
      } else {
        // Ensure we never send a NULL code.
        status ?: Code.DEADLINE_EXCEEDED
      }

      if (code != Code.CANCELLED) {
        // Only notify if we are not cancelling this.
        notifyUserWithResultUseCase.invoke(code == Code.OK)
      }

      logger.atInfo("HandleUnlockUseCaseImpl: sendCompletionRequest: cancel=${cancel}, status=${code}")
      val requestProto = CrossDeviceUnlockRequest.newBuilder()
        .setUnlockAssociatedDeviceCompletionRequest(
          UnlockAssociatedDeviceCompletionRequest.newBuilder()
            .setStatus(code)
            .build()
        )
        .build()

      // The completion is sent on the attempt path with a 5000 ms limit. Its response status is
      // only logged and does not change the result.
      val response = messenger.sendCduRequest(
        nodeId,
        requestProto,
        CDU_UNLOCK_PATH,
        CDU_COMMAND_TIMEOUT_MILLISECONDS,
      )
      logger.atInfo("HandleUnlockUseCaseImpl: UnlockAssociatedDeviceCompletionRequest response: ${response.status}")
    } catch (e: MessengerException) {
      // Only MessengerException is handled here. Any other exception leaves invoke after its
      // finally block has run.
      logger.atInfo("HandleUnlockUseCaseImpl: UnlockAssociatedDeviceCompletionRequest failed: ${e.message}")
    }
  }

  /**
   * The primary's result is sent to the watch, with the signed challenge copied into a ByteString
   * and the attestation attached only when they are non-null. The method returns true only if
   * three checks pass in order: the response case, the outer status and the inner status. For
   * example, an outer OK with an inner FAILED_PRECONDITION runs the error handler and returns
   * false.
   */
  internal suspend fun sendUnlockResultRequest(
    nodeId: String,
    result: Code,
    fusionUnlockData: ByteArray?,
    attestationData: AttestationData?,
  ): Boolean {
    try {
      val builder  = UnlockAssociatedDevicePrimaryResultRequest.newBuilder()
        .setStatus(result)

      if (fusionUnlockData != null) {
        builder.setSignedChallenge(ByteString.copyFrom(fusionUnlockData))
      }

      if (attestationData != null) {
        builder.setAttestation(attestationData)
      }

      val requestProto = CrossDeviceUnlockRequest.newBuilder()
        .setUnlockAssociatedDevicePrimaryResultRequest(builder.build())
        .build()

      val response = messenger.sendCduRequest(
        nodeId,
        requestProto,
        CDU_UNLOCK_PATH,
        CDU_COMMAND_TIMEOUT_MILLISECONDS,
      )

      // The case is checked first because the protobuf oneof getter returns a default instance for
      // any other case. Its inner status would not reflect a real answer from the watch.
      if (response.responseCase !=
        CrossDeviceUnlockResponse.ResponseCase
          .UNLOCK_ASSOCIATED_DEVICE_PRIMARY_RESULT_RESPONSE
      ) {
        logger.atInfo("HandleUnlockUseCaseImpl: Unexpected response case: ${response.responseCase}")
        return false
      }

      // The outer status belongs to the command as a whole. The watch's own verdict is the inner
      // status, which is checked next.
      if (response.status != Code.OK) {
        logger.atInfo("HandleUnlockUseCaseImpl: UnlockAssociatedDevicePrimaryResultRequest failed: ${response.status}")
        return false
      }

      if (response.unlockAssociatedDevicePrimaryResultResponse.status != Code.OK) {
        logger.atInfo("HandleUnlockUseCaseImpl: UnlockAssociatedDevicePrimaryResultResponse failed: ${response.unlockAssociatedDevicePrimaryResultResponse.status}")
        handleUnlockAssociatedDevicePrimaryResultResponseError(
          response.unlockAssociatedDevicePrimaryResultResponse,
          nodeId
        )
        return false
      }

      return true
    } catch (e: MessengerException) {
      logger.atInfo("HandleUnlockUseCaseImpl: UnlockAssociatedDevicePrimaryResultRequest failed: ${e.message}")
      return false
    }
  }

  private suspend fun handleUnlockAssociatedDevicePrimaryResultResponseError(
    response: UnlockAssociatedDevicePrimaryResultResponse,
    nodeId: String
  ) {
    // Each listed inner status maps to an unlock metric. Only FAILED_PRECONDITION also changes
    // local state, by removing the enrollment.
    when (response.status) {
      Code.FAILED_PRECONDITION -> {
        reportUnlockEventUseCase.report(
          UnlockActionResult.FailedPrecondition(
            PixelAtoms.CrossDeviceUnlockEventOccurred.UnlockResult.NOT_ENROLLED
          )
        )

        // The Companion is no longer enrolled, so unenroll it here as well.
        val start = reportEnrollmentStateChangeUseCase.start()

        // Unenrollment runs between start() and report(), so the span measured from start covers
        // the removal.
        enrollmentRepository.unenroll(nodeId)

        reportEnrollmentStateChangeUseCase.report(
          start,
          false,
          EnrollmentActionResult.UnenrollmentAdLskfRemoved,
          CdasEnrollmentMethod.ENROLLMENT_METHOD_UNSPECIFIED,
          CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC
        )
      }

      Code.UNAUTHENTICATED ->
        // Companion failed verification of the signed challenge
        reportUnlockEventUseCase.report(UnlockActionResult.VerifyChallengeFailed)

      Code.INTERNAL ->
        // The challenge could not be signed
        reportUnlockEventUseCase.report(UnlockActionResult.SignChallengeFailed)

      else -> {
        // Other statuses are not reported.
      }
    }
  }

  /**
   * The latency is handed over before the success event is reported.
   */
  internal suspend fun reportUnlockSuccess(latency: Long) {
    reportUnlockEventUseCase.updateUnlockLatencyMs(latency)
    reportUnlockEventUseCase.report(UnlockActionResult.UnlockSuccess)
  }

  /** Reports the cancel the user pressed on the unlock message. */
  internal suspend fun userCancelledInBackground() = ReportCancelledUnlock(this).invoke()

  /**
   * There are two limits: 5 s for each command sent to the watch and 30 s for the whole unlock
   * flow. The attempt path carries outgoing requests, and the result path is the one the listener
   * watches for replies.
   */
  companion object {
    private const val CDU_COMMAND_TIMEOUT_MILLISECONDS = 5 * 1000L

    private const val PERFORM_UNLOCK_TIMEOUT_MILLISECONDS = 30 * 1000L

    private const val CDU_UNLOCK_PATH = "/crossdeviceunlock/unlock/attempt"

    private const val CDU_UNLOCK_RESULT_PATH = "/unlock_result"
  }

}
