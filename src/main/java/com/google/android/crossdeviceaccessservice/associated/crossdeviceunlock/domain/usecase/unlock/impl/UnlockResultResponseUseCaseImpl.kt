/*
 * Handles the primary device's side of a cross-device unlock result by checking a peer's request
 * in order: its status, the stored enrollment, the stored challenge and its age, then an EC
 * signature over that challenge. Any failed check returns an error response at once. After the
 * signature passes, a timed wake lock is taken and the tracker starts a screen unlock. The
 * tracker's callback later sends the real outcome to the peer over the wearable message client, on
 * the injected scope. The synchronous OK reply therefore only means the unlock was started, and
 * every request that gets past the status check clears the stored challenge.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.unlock.impl

import android.content.Context
import android.os.PowerManager

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.ChallengeDataStore
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CrossDeviceUnlockEnrollmentRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.UnlockScreenContinuousTracker
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.unlock.UnlockResultResponseUseCase
import com.google.android.crossdeviceaccessservice.common.data.infrastructure.WakeLockHelper
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDevicePrimaryResultRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDevicePrimaryResultResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockType
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifierException
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock
import com.google.android.gms.wearable.MessageClient

import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

internal class UnlockResultResponseUseCaseImpl(
  private val context: Context,
  private val logger: Logger,
  private val scope: CoroutineScope,
  private val keystoreVerifier: KeystoreVerifier,
  private val challengeDataStore: ChallengeDataStore,
  private val enrollmentRepository: CrossDeviceUnlockEnrollmentRepository,
  private val clock: Clock,
  private val unlockScreenContinuousTracker: UnlockScreenContinuousTracker,
  private val messageClient: MessageClient,
) : UnlockResultResponseUseCase {
  /**
   * Handles the incoming UnlockAssociatedDevicePrimaryResultRequest.
   *
   * It validates the challenge from the secondary device, triggers the screen unlock, and sends a
   * result back. The stored challenge is cleared once the request has been processed.
   *
   * @param request The UnlockAssociatedDevicePrimaryResultRequest from the secondary device.
   * @return An UnlockAssociatedDevicePrimaryResultResponse to be sent back to the secondary device.
   */
  override suspend operator fun invoke(
    request: UnlockAssociatedDevicePrimaryResultRequest,
    unlockType: UnlockType,
  ): UnlockAssociatedDevicePrimaryResultResponse {
    logger.atInfo(
      "UnlockResultResponseUseCaseImpl: Handling UnlockAssociatedDevicePrimaryResultRequest: " +
        "${request.status}, unlockType: $unlockType",
    )

    // 1. Initial status check from the secondary device.
    if (request.status != Code.OK) {
      // This return happens before the try block, so a non-OK status from the peer leaves the
      // stored challenge in place.
      return buildErrorResponse(request.status)
    }

    try {
      // 2. Check if the device is enrolled.
      val enrollment = enrollmentRepository.get()
      if (enrollment == null) {
        logger.atError("UnlockResultResponseUseCaseImpl: Device is not enrolled.")
        return buildErrorResponse(Code.FAILED_PRECONDITION)
      }

      // 3. Retrieve the challenge that was previously sent to the secondary device.
      val challengeData = challengeDataStore.getChallenge()
      if (challengeData == null) {
        logger.atError("UnlockResultResponseUseCaseImpl: No challenge found.")
        return buildErrorResponse(Code.INTERNAL)
      }

      // 4. Check if the challenge has timed out.
      val challengeAge = clock.elapsedRealtime - challengeData.creationTimeMs
      // The age is the injected clock's elapsedRealtime minus the stored creation time, both in
      // milliseconds. For example, a challenge created at 100_000 and checked at 131_000 is 31_000
      // ms old and is rejected, while an age of exactly 30_000 still passes.
      if (challengeAge > 30_000) { // Timeout > 30 seconds
        logger.atWarning(
          "UnlockResultResponseUseCaseImpl: Unlock failed: Challenge timed out: $challengeAge ms"
        )
        return buildErrorResponse(Code.DEADLINE_EXCEEDED)
      }

      // 5. Retrieve the public key and verify the user's signature on the challenge.
      val publicKey = enrollment.publicKey
      // An empty key is rejected here, before any parsing in verifySignedChallenge.
      if (publicKey.isEmpty()) {
        logger.atError(
          "UnlockResultResponseUseCaseImpl: No public key found for node: ${enrollment.peerNodeId}"
        )
        return buildErrorResponse(Code.INTERNAL)
      }

      if (request.signedChallenge.isEmpty()) {
        logger.atError("UnlockResultResponseUseCaseImpl: Request is missing signed challenge.")
        return buildErrorResponse(Code.INVALID_ARGUMENT)
      }

      // 6. Verify the signature using the Keystore verifier.
      val verificationResponse =
        verifySignedChallenge(
          publicKeyBytes = publicKey.toByteArray(),
          challengeBytes = challengeData.challenge.toByteArray(),
          signedChallengeBytes = request.signedChallenge.toByteArray(),
        )
      // A non-null result is the error response for a failed verification, and null means the
      // signature was accepted.
      if (verificationResponse != null) {
        return verificationResponse
      }

      logger.atInfo("UnlockResultResponseUseCaseImpl: Successfully verified signed challenge.")

      // 7. Trigger the unlock
      try {
        // The 5000 ms limit lets the lock drop on its own if the tracker never calls back. This
        // also covers an exception thrown after acquire, which skips the release in
        // handleUnlockResult.
        val wakeLock = WakeLockHelper.createWakeLock(context, "UnlockResultResponseUseCase")
        wakeLock.acquire(5000) // Acquire for 5 seconds
        unlockScreenContinuousTracker.initateScreenUnlock { unlockResult ->
          handleUnlockResult(unlockResult, enrollment.peerNodeId, wakeLock, unlockType, request)
        }
      } catch (e: Exception) {
        // Failures while creating or acquiring the wake lock, or while starting the unlock, all
        // map to INTERNAL.
        logger.atError(
          "UnlockResultResponseUseCaseImpl: Failed to initiate screen unlock.",
          e,
        )
        return buildErrorResponse(Code.INTERNAL)
      }

      // 8. Return OK response to the secondary device.
      return UnlockAssociatedDevicePrimaryResultResponse.newBuilder()
        .setStatus(Code.OK)
        .build()
    } finally {
      // Runs on every exit from the try block, including the early error returns and exceptions
      // from verifySignedChallenge. A challenge is cleared after one attempt whether it passed or
      // not.
      challengeDataStore.clearChallenge()
    }
  }

  /**
   * Runs as the tracker's callback with the unlock outcome. It launches on the injected scope so
   * the callback returns without waiting for the network send. A true outcome is sent as Code.OK
   * and false as Code.INTERNAL, and a failed or timed-out send is only logged, never retried.
   */
  private fun handleUnlockResult(
    unlockResult: Boolean,
    peerNodeId: String,
    wakeLock: PowerManager.WakeLock,
    unlockType: UnlockType,
    request: UnlockAssociatedDevicePrimaryResultRequest,
  ) {
    logger.atInfo(
      "Sending unlock result to $peerNodeId: $unlockResult, unlockType: $unlockType"
    )
    scope.launch {
      try {
        // Send the unlock result to the peer, bounded by SEND_ACK_MESSAGE_TIMEOUT.
        withTimeout(SEND_ACK_MESSAGE_TIMEOUT) {
          // The message body is the same response type as the synchronous reply, carrying only a
          // status and sent on the "/unlock_result" path. If the timeout expires, withTimeout
          // throws, and the catch below treats that like any other failed send.
          messageClient
            .sendMessage(
              peerNodeId,
              "/unlock_result",
              buildErrorResponse(if (unlockResult) Code.OK else Code.INTERNAL).toByteArray(),
            )
            .await()
        }
      } catch (e: Exception) {
        logger.atError("Failed to send unlock result to $peerNodeId", e)
      } finally {
        // The wake lock's 5-second limit counts from before the unlock started, so it may already
        // have lapsed by now. Checking isHeld keeps the release from running on a lock its own
        // timeout has dropped.
        if (wakeLock.isHeld) {
          wakeLock.release()
        }
      }
    }
  }

  /**
   * Builds a response with only the status set. It also encodes the success status sent to the
   * peer, not just errors.
   */
  private fun buildErrorResponse(status: Code): UnlockAssociatedDevicePrimaryResultResponse =
    UnlockAssociatedDevicePrimaryResultResponse.newBuilder().setStatus(status).build()

  /**
   * Returns null when the signature is valid and an error response otherwise. The key bytes are
   * parsed as an X.509-encoded EC public key, and a parse failure becomes INTERNAL, while a
   * rejected signature becomes UNAUTHENTICATED. Exceptions of other types pass up through invoke.
   */
  private fun verifySignedChallenge(
    publicKeyBytes: ByteArray,
    challengeBytes: ByteArray,
    signedChallengeBytes: ByteArray,
  ): UnlockAssociatedDevicePrimaryResultResponse? {
    try {
      val publicKey =
        KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(publicKeyBytes))
      keystoreVerifier.verifyChallenge(publicKey, challengeBytes, signedChallengeBytes)
    } catch (e: KeystoreVerifierException) {
      logger.atError("UnlockResultResponseUseCaseImpl: Signature verification failed.", e)
      return buildErrorResponse(Code.UNAUTHENTICATED)
    } catch (e: GeneralSecurityException) {
      logger.atError("UnlockResultResponseUseCaseImpl: Failed to reconstruct public key from bytes.", e)
      return buildErrorResponse(Code.INTERNAL)
    }
    return null
  }

  companion object {
    /**
     * Limits each send of the unlock result to the peer to 4 seconds.
     */
    private val SEND_ACK_MESSAGE_TIMEOUT = 4.toDuration(DurationUnit.SECONDS)
  }
}
