/*
 * Runs one cross-device unlock attempt against a peer node and sums up the outcome as a Code. The
 * extension function calls injected use cases in a fixed order: fetch the challenge and sync key,
 * check range, sign, optionally generate a re-enrollment attestation, wait out a user-cancel
 * window, send the result, then wait for the peer's reported result. The caller supplies two
 * deferreds: userPressedCancel is completed by the notification callback, and adUnlockResult must
 * be completed elsewhere once the peer answers. Each failed stage returns early with its own Code.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl

import android.hardware.google.pixel.vendor.PixelAtoms

import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.AttestationData
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.Challenge
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockResult
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockType
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.UnlockActionResult
import com.google.protobuf.ByteString

import java.time.Duration

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun HandleUnlockUseCaseImpl.runUnlockFlow(
  associatedNodeId: String,
  adUnlockResult: CompletableDeferred<UnlockResult>,
  userPressedCancel: CompletableDeferred<Boolean>,
): Code {
  // This value sets the cancel window below, and is passed to the notification call with 5000 ms
  // added.
  val notificationTimeoutMs = accessibilityUseCase()
  logger.atInfo(
    "HandleUnlockUseCaseImpl: Unlocking device with node id: $associatedNodeId" +
      ", notification timeout: $notificationTimeoutMs ms."
  )

  // Get response from ad for unlock request with challenge and sync key.
  val response = unlockRequestUseCase(associatedNodeId)
  val adChallenge = response?.challenge
  val syncKey = response?.syncKey

  // A missing response, challenge or sync key, or empty challenge data, ends the flow with
  // INVALID_ARGUMENT before ranging. No unlock event is reported on this path, unlike the later
  // failures.
  if (
    response == null ||
      adChallenge == null ||
      adChallenge.challengeData.isEmpty ||
      syncKey == null
  ) {
    logger.atError("Result is $response.")
    return Code.INVALID_ARGUMENT
  }

  // Starting ranging to check if ad is in range.
  val rangingStartInstant = instantSource.instant()
  val isInRange = rangingUseCase(associatedNodeId)
  if (!isInRange) {
    logger.atInfo("HandleUnlockUseCaseImpl: Out of range.")
    reportUnlockEventUseCase.report(
      UnlockActionResult.FailedPrecondition(
        PixelAtoms.CrossDeviceUnlockEventOccurred.UnlockResult.FAILED_PRECONDITION_OUT_OF_RANGE
      )
    )
    // Out of range returns INTERNAL, the same code as a signing failure, so only the reported
    // event tells the two apart.
    return Code.INTERNAL
  }

  // Latency is recorded only on the in-range path. For example, ranging that finishes 120 ms after
  // rangingStartInstant records 120.
  reportUnlockEventUseCase.updateRangingLatencyMs(
    Duration.between(rangingStartInstant, instantSource.instant()).toMillis()
  )

  // Sign the challenge data together with the sync key.
  val fusionUnlockData =
    signChallengeUseCase(
      challenge = adChallenge.challengeData.toByteArray(),
      syncKey = syncKey.toByteArray(),
      keyAliasPrefix = "cross_device_unlock_$associatedNodeId",
    )

  if (fusionUnlockData == null) {
    logger.atError("Failed to sign challenge.")
    // Signal the fusion data is not sent to AD and report the unlock event.
    reportUnlockEventUseCase.report(UnlockActionResult.SignChallengeFailed)
    return Code.INTERNAL
  }
  // If the re-enrollment was requested, generate the attestation using timestamp
  // from challenge and stream if success.
  var ceremonialAttestation: AttestationData? = null
  // A failed attestation or a missing expiration timestamp does not stop the unlock.
  // ceremonialAttestation then stays null and the result is sent without it.
  if (response.type == UnlockType.REENROLLMENT) {
    logger.atInfo(
      "Re-enrollment requested with device expiration timestamp:" +
        " ${response.deviceExpirationTimestamp}."
    )
    if (response.hasDeviceExpirationTimestamp()) {
      val attestationGenerationStartInstant = instantSource.instant()
      // The attestation challenge wraps the signed fusion data rather than the raw challenge, but
      // keeps the peer challenge's creation timestamp.
      ceremonialAttestation =
        handleAttestationUseCase(
          peerNodeId = associatedNodeId,
          challenge =
            Challenge.newBuilder()
              .setChallengeData(ByteString.copyFrom(fusionUnlockData))
              .setCreationTimestamp(adChallenge.creationTimestamp)
              .build(),
          timestamp = response.deviceExpirationTimestamp,
          keyPrefix = "cross_device_unlock_$associatedNodeId",
          deleteKeysOnFailure = false,
        )
      if (ceremonialAttestation == null) {
        logger.atInfo(
          "HandleUnlockUseCaseImpl: Failed to generate attestation for re-enrollment."
        )
        reportEventOccurredUseCase.report(
          Duration.between(attestationGenerationStartInstant, instantSource.instant())
            .toMillis(),
          CrossDeviceUnlockEvent.ReenrollmentAttestationGenerationFailure,
        )
      } else {
        logger.atInfo(
          "HandleUnlockUseCaseImpl: Successfully generated attestation for re-enrollment."
        )
        reportEventOccurredUseCase.report(
          Duration.between(attestationGenerationStartInstant, instantSource.instant())
            .toMillis(),
          CrossDeviceUnlockEvent.ReenrollmentAttestationGenerationSuccess,
        )
      }
    } else {
      logger.atWarning(
        "HandleUnlockUseCaseImpl: Re-Enrollment was asked without device expiration timestamp."
      )
    }
  }

  // start() runs only after every pre-check above has passed, so none of the early returns reach
  // it.
  reportUnlockEventUseCase.start()
  // Register callback to handle user cancellation.
  notifyUserBeforeUnlockUseCase.notify(
    {
      // The callback launches userCancelledInBackground on ioScope without waiting for it, then
      // completes the deferred that the wait below watches. A press after the window closes still
      // launches the background work but no longer changes this flow.
      ioScope.launch { userCancelledInBackground() }
      userPressedCancel.complete(true)
    },
    notificationTimeoutMs + 5000L,
  )

  logger.atInfo(
    "HandleUnlockUseCaseImpl: Waiting $notificationTimeoutMs ms for" +
      " user to press cancel."
  )
  // withTimeoutOrNull yields null on timeout, and comparing with true turns that into false. For
  // example, with a 3000 ms window, a press at 1000 ms returns CANCELLED, while no press lets the
  // unlock go on after 3000 ms.
  val isUserCancelled =
    withTimeoutOrNull(notificationTimeoutMs) {
      userPressedCancel.await()
      true
    } == true
  if (isUserCancelled) {
    logger.atInfo("HandleUnlockUseCaseImpl: Unlock cancelled by user.")
    return Code.CANCELLED
  }

  // Stream unlock result to AD.
  val unlockRequestSendInstant = instantSource.instant()
  val signChallengeSuccess =
    sendUnlockResultRequest(
      nodeId = associatedNodeId,
      result = Code.OK,
      fusionUnlockData = fusionUnlockData,
      attestationData = ceremonialAttestation,
    )
  if (!signChallengeSuccess) {
    logger.atInfo("HandleUnlockUseCaseImpl: Unlock result request failed.")
    return Code.UNKNOWN
  }

  logger.atInfo("HandleUnlockUseCaseImpl: Waiting for unlock result.")
  // There is no timeout here: the function suspends until adUnlockResult is completed elsewhere or
  // the coroutine is cancelled.
  val unlockResult = adUnlockResult.await()
  logger.atInfo("HandleUnlockUseCaseImpl: $associatedNodeId was unlocked with result: $unlockResult!")
  if (unlockResult != UnlockResult.UNLOCK_RESULT_SUCCEEDED) {
    return Code.UNKNOWN
  }

  // The measured span runs from sending the result to receiving success, so it leaves out the
  // cancel window.
  reportUnlockSuccess(
    Duration.between(unlockRequestSendInstant, instantSource.instant()).toMillis()
  )
  return Code.OK
}
