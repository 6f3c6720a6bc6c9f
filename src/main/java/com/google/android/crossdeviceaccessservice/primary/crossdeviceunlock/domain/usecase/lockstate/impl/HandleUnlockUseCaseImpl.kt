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
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.AccessibilityUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.HandleUnlockUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.NotifyUserBeforeUnlockUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.NotifyUserWithResultUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.RangingUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.SignChallengeUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.UnlockRequestUseCase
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
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.tasks.await

/** Default implementation of [HandleUnlockUseCase] */
internal class HandleUnlockUseCaseImpl(
  private val logger: Logger,
  private val enrollmentRepository: EnrollmentRepository,
  private val notifyUserBeforeUnlockUseCase: NotifyUserBeforeUnlockUseCase,
  private val accessibilityUseCase: AccessibilityUseCase,
  private val notifyUserWithResultUseCase: NotifyUserWithResultUseCase,
  private val signChallengeUseCase: SignChallengeUseCase,
  private val unlockRequestUseCase: UnlockRequestUseCase,
  private val handleAttestationUseCase: HandleAttestationUseCase,
  private val messageClient: MessageClient,
  private val messenger: Messenger,
  private val reportUnlockEventUseCase: ReportUnlockEventUseCase,
  private val rangingUseCase: RangingUseCase,
  private val reportEnrollmentStateChangeUseCase: ReportEnrollmentStateChangeUseCase,
  private val instantSource: InstantSource,
  private val ioScope: CoroutineScope,
) : HandleUnlockUseCase {

  private val isUnlockInProgress = AtomicBoolean(false)

  override suspend fun invoke(intent: Intent?): Boolean {
    if (intent?.action != "cross_device_unlock_state_changed_action") {
      logger.atInfo("Unsupported action: ${intent?.action}")
      return false
    }

    // Only one unlock runs at a time. A second call while the flag is set returns false at once,
    // and the flag is cleared only in the finally block below.
    if (!this.isUnlockInProgress.compareAndSet(false, true)) {
      logger.atInfo("HandleUnlockUseCaseImpl: HandleUnlockUseCase already in progress")
      return false
    }

    val done = CompletableDeferred<Boolean>()
    val adUnlockResultListener =
      object : MessageClient.OnMessageReceivedListener {
        override fun onMessageReceived(messageEvent: MessageEvent) {
          logger.atInfo("HandleUnlockUseCaseImpl: Received ${messageEvent.path}")
          // complete() succeeds only once; later messages leave the value unchanged.
          done.complete(true)
        }
      }
    try {
      val nodeId = enrollmentRepository.getEnrolledAssociatedNodeId()
      if (nodeId == null) {
        logger.atError("HandleUnlockUseCaseImpl: Not enrolled.")
      } else if (!addListener(adUnlockResultListener, nodeId)) {
        logger.atError("HandleUnlockUseCaseImpl: Failed to add UnlockResultListener.")
      } else {
        val cancel = CompletableDeferred<Boolean>()
        // The arguments are crossed on purpose: the new local deferred is passed as `done`
        // (awaited inside and handed to attestation and ranging), while the listener's deferred
        // goes in as `cancel`. The same local deferred is later read to decide whether to send
        // CANCELLED.
        val status = performUnlockInternal(nodeId, done = cancel, cancel = done)
        // Null means the 30 s withTimeoutOrNull expired. The completion request is still sent and
        // maps null to DEADLINE_EXCEEDED.
        if (status == null) {
          reportUnlockEventUseCase.report(UnlockActionResult.TimedOut)
        }
        notifyUserAndSendCompletionRequest(nodeId, status, cancel)
      }
    } catch (e: TimeoutCancellationException) {
      // withTimeoutOrNull turns only its own timeout into null. Timeouts raised by other timers
      // inside the attempt reach this catch, and then no completion request is sent.
      logger.atError("HandleUnlockUseCaseImpl: Wait time expired", e)
    } finally {
      notifyUserBeforeUnlockUseCase.unregisterHandler()
      removeListener(adUnlockResultListener)
      // Cleared last, so a new invocation cannot start before the handler and the result listener
      // are gone.
      this.done()
    }

    return true
  }

  private suspend fun performUnlockInternal(
    nodeId: String,
    done: CompletableDeferred<Boolean>,
    cancel: CompletableDeferred<Boolean>,
  ): Code? =
    withTimeoutOrNull(PERFORM_UNLOCK_TIMEOUT_MILLISECONDS) {
      val startMillis = instantSource.millis()
      try {
        // prepare keyguard and turn on screen if required.
        accessibilityUseCase.prepare()

        // Prefetch the attestation if required.
        val attestation = handleAttestationUseCase.prefetchAttestationData(nodeId, done)

        // Display the countdown.
        notifyUserBeforeUnlockUseCase.invoke()

        // Try to unlock.
        val response = unlockRequestUseCase.sendRequestAndGetChallenge(nodeId)

        // Collect the ranging results, if enabled.
        val rangingOrFingerprintDataDeferred =
          async {
            rangingUseCase.offer(response.aesKey, done)
            rangingUseCase.await(nodeId, PERFORM_UNLOCK_TIMEOUT_MILLISECONDS)
          }

        // Completion with true ends the attempt as DEADLINE_EXCEEDED. Completion with false goes
        // on to the ranging result.
        val message = done.await()
        if (message) {
          return@withTimeoutOrNull Code.DEADLINE_EXCEEDED
        } else if (rangingOrFingerprintDataDeferred.isCancelled) {
          return@withTimeoutOrNull Code.FAILED_PRECONDITION
        }
        // Waits for ranging to finish. A failure in it propagates out of the attempt.
        rangingOrFingerprintDataDeferred.await()

        // Send the signed challenge to the Companion.
        val signedChallenge =
          try {
            signChallengeUseCase.sign(response.challenge)
          } catch (e: Exception) {
            logger.atError("Failed to sign challenge.", e)
            return@withTimeoutOrNull Code.FAILED_PRECONDITION
          }

        val status =
          if (
            sendUnlockResultRequest(
              nodeId,
              Code.OK,
              signedChallenge,
              attestation,
            )
          ) {
            // Latency covers everything from startMillis on, including keyguard preparation, the
            // countdown and ranging. For example, start 10000 and now 12500 gives 2500 ms.
            reportUnlockSuccess(instantSource.millis() - startMillis)
            Code.OK
          } else {
            Code.FAILED_PRECONDITION
          }

        // Reached after both success and failure of the result request, but not after the earlier
        // returns.
        reportUnlockEventUseCase.updateAttestationData(attestation)
        reportUnlockEventUseCase.updatePublicResponse(response)

        status
      } finally {
        // Runs on every exit, including cancellation by the 30 s timeout.
        logger.atInfo("Clock time on secondary: ${instantSource.instant()}")
      }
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
    try {
      // NonCancellable lets removal finish even when the caller was cancelled. Without it the
      // listener would stay registered and complete a deferred nobody awaits.
      withContext(NonCancellable) {
        messageClient.removeListener(resultListener).await()
      }
    } catch (e: Exception) {
      logger.atError("HandleUnlockUseCaseImpl: Failed to remove $CDU_UNLOCK_RESULT_PATH listener, exception: ${e}")
    }
  }

  private fun done() {
    this.isUnlockInProgress.getAndSet(false)
    logger.atInfo("HandleUnlockUseCaseImpl: Done")
  }

  private suspend fun notifyUserAndSendCompletionRequest(
    nodeId: String,
    status: Code?,
    done: CompletableDeferred<Boolean>,
  ) {
    try {
      // getCompleted() throws if the deferred is still pending or failed, so runCatching turns
      // both cases into false. Only a completion with true counts as a cancellation.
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

      val response = messenger.sendCduRequest(
        nodeId,
        requestProto,
        CDU_UNLOCK_PATH,
        CDU_COMMAND_TIMEOUT_MILLISECONDS,
      )
      logger.atInfo("HandleUnlockUseCaseImpl: UnlockAssociatedDeviceCompletionRequest response: ${response.status}")
    } catch (e: MessengerException) {
      // A failed completion request is only logged. The unlock result shown to the user is
      // unaffected.
      logger.atInfo("HandleUnlockUseCaseImpl: UnlockAssociatedDeviceCompletionRequest failed: ${e.message}")
    }
  }

  private suspend fun sendUnlockResultRequest(
    nodeId: String,
    status: Code,
    signedChallenge: ByteArray?,
    attestation: AttestationData?,
  ): Boolean {
    try {
      val builder  = UnlockAssociatedDevicePrimaryResultRequest.newBuilder()
        .setStatus(status)

      if (signedChallenge != null) {
        builder.setSignedChallenge(ByteString.copyFrom(signedChallenge))
      }

      if (attestation != null) {
        builder.setAttestation(attestation)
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

      // Three checks in order: the response type, the envelope status, and the inner result
      // status. Only an inner non-OK status triggers the error handling.
      if (response.responseCase !=
        CrossDeviceUnlockResponse.ResponseCase
          .UNLOCK_ASSOCIATED_DEVICE_PRIMARY_RESULT_RESPONSE
      ) {
        logger.atInfo("HandleUnlockUseCaseImpl: Unexpected response case: ${response.responseCase}")
        return false
      }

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
    when (response.status) {
      // FAILED_PRECONDITION from the Companion means it is not enrolled. The local enrollment for
      // this node is then removed and reported with success = false.
      Code.FAILED_PRECONDITION -> {
        reportUnlockEventUseCase.report(
          UnlockActionResult.FailedPrecondition(
            PixelAtoms.CrossDeviceUnlockEventOccurred.UnlockResult.NOT_ENROLLED
          )
        )

        // The Companion is no longer enrolled, so unenroll it here as well.
        val start = reportEnrollmentStateChangeUseCase.start()

        enrollmentRepository.unenroll(nodeId)

        reportEnrollmentStateChangeUseCase.report(
          start,
          success = false,
          result = EnrollmentActionResult.UnenrollmentAdLskfRemoved,
          source = CdasEnrollmentMethod.ENROLLMENT_METHOD_UNSPECIFIED,
          target = CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC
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

  private suspend fun reportUnlockSuccess(latency: Long) {
    reportUnlockEventUseCase.updateUnlockLatencyMs(latency)
    reportUnlockEventUseCase.report(UnlockActionResult.UnlockSuccess)
  }

  companion object {
    /**
     * Each command waits at most 5 s. The whole attempt, ranging wait included, is capped at 30 s.
     */
    private const val CDU_COMMAND_TIMEOUT_MILLISECONDS = 5 * 1000L

    private const val PERFORM_UNLOCK_TIMEOUT_MILLISECONDS = 30 * 1000L

    private const val CDU_UNLOCK_PATH = "/crossdeviceunlock/unlock/attempt"

    private const val CDU_UNLOCK_RESULT_PATH = "/crossdeviceunlock/unlock/result"
  }

}
