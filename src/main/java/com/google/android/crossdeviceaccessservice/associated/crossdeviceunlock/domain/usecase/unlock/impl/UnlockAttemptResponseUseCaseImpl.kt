/*
 * Answers an associated device's unlock request by running ordered checks (secure lock screen,
 * enrollment present, device still locked, attestation timestamp present, trust agent able to
 * grant trust, attestation age) and returning an error response at the first failure. Some
 * failures unenroll through the repository and tell the trust agent mediator before replying
 * NOT_FOUND. When every check passes, it rebuilds a sync key from the enrolled EC public key and
 * stores a fresh 16-byte challenge. It then returns both, marked REENROLLMENT with a new device
 * expiration once the attestation is older than 60 days.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.unlock.impl

import android.app.KeyguardManager
import android.content.Context
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.ChallengeDataStore
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CrossDeviceUnlockEnrollmentRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.unlock.UnlockAttemptResponseUseCase
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentMediator
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.strongauth.CduStrongAuthTracker
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.strongauth.UnavailableReasonsUtils
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.CrossDeviceUnlockConstants.DEVICE_EXPIRATION_DURATION
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.Challenge
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.FailedPreconditionReason
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.ImplicitUnenrollmentReason
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnavailableReason
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDeviceRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDeviceResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockType
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock
import com.google.protobuf.ByteString
import com.google.protobuf.Timestamp
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.time.Instant
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Implementation of use case which handles phase 1 of unlock attempt flow. */
class UnlockAttemptResponseUseCaseImpl(
  private val context: Context,
  private val keystoreVerifier: KeystoreVerifier,
  private val challengeDataStore: ChallengeDataStore,
  private val enrollmentRepository: CrossDeviceUnlockEnrollmentRepository,
  private val trustAgentMediator: TrustAgentMediator,
  private val clock: Clock,
  private val logger: Logger,
  private val strongAuthTracker: CduStrongAuthTracker,
) : UnlockAttemptResponseUseCase {
  override suspend fun invoke(
    request: UnlockAssociatedDeviceRequest
  ): UnlockAssociatedDeviceResponse {
    logger.atInfo("UnlockAttemptResponseUseCaseImpl: Handling UnlockAssociatedDeviceRequest")

    // One KeyguardManager serves both the secure check and the locked check below.
    val keyguardManager = context.getSystemService(KeyguardManager::class.java)
    // Phase 1a: Is device secure?
    if (!keyguardManager.isDeviceSecure) {
      // This check runs before the enrollment lookup, so unenrollment is attempted even when
      // nothing is enrolled.
      return unEnrollDevice(ImplicitUnenrollmentReason.AD_LSKF_REMOVED)
    }

    // Phase 1b: Is anything enrolled?
    val enrollmentInfo = enrollmentRepository.get()
    // A missing enrollment is reported as NOT_FOUND without an unenrollment reason, while the
    // implicit-unenrollment paths also return NOT_FOUND but set one.
    if (enrollmentInfo == null) {
      logger.atError("UnlockAttemptResponseUseCaseImpl: Not enrolled, cannot proceed with unlock.")
      return buildErrorResponse(Code.NOT_FOUND)
    }

    // Phase 1c: Is device already unlocked?
    if (!keyguardManager.isDeviceLocked) {
      logger.atError(
        "UnlockAttemptResponseUseCaseImpl: Device is unlocked, cannot proceed with unlock."
      )
      // An already unlocked device only gets FAILED_PRECONDITION; no stored state is changed.
      return buildErrorResponse(
        Code.FAILED_PRECONDITION,
        failedPreconditionReason = FailedPreconditionReason.FAILED_PRECONDITION_REASON_ALREADY_UNLOCKED,
      )
    }

    // Phase 1d: Is enrollment valid?
    if (!enrollmentInfo.hasAttestationTimestamp()) {
      logger.atError(
        "UnlockAttemptResponseUseCaseImpl: Enrollment missing attestation timestamp. Unenrolling."
      )
      return unEnrollDevice(ImplicitUnenrollmentReason.MISSING_ATTESTATION_TIMESTAMP)
    }
    // 1e) Can the trustagent grant trust
    if (!trustAgentMediator.canGrantTrust()) {
      logger.atError(
        "UnlockAttemptResponseUseCaseImpl: Trust agent cannot grant trust. Cannot proceed with unlock."
      )
      // The last strong auth state picks the reason: null gives TRUST_AGENT_CANNOT_GRANT_TRUST,
      // while a non-null state is logged and mapped to an unavailable reason instead; the status
      // is FAILED_PRECONDITION either way.
      val strongAuthState = strongAuthTracker.getLastStrongAuthState()
      if (strongAuthState != null) {
        logger.atInfo("UnlockAttemptResponseUseCaseImpl: strongAuthState: $strongAuthState")
      } else {
        return buildErrorResponse(
          Code.FAILED_PRECONDITION,
          failedPreconditionReason = FailedPreconditionReason.FAILED_PRECONDITION_REASON_TRUST_AGENT_CANNOT_GRANT_TRUST,
        )
      }
      return buildErrorResponse(
        Code.FAILED_PRECONDITION,
        unavailableReason = UnavailableReasonsUtils.mapToUnavailableReason(strongAuthState),
      )
    }

    // Wall-clock milliseconds, used for the age checks and for the challenge timestamp sent to the
    // other device.
    val now = clock.currentTimeMillis
    val attestationTimestamp = enrollmentInfo.attestationTimestamp
    // toEpochMilli later drops any sub-millisecond part of the nanos.
    val attestationInstant =
      Instant.ofEpochSecond(attestationTimestamp.seconds, attestationTimestamp.nanos.toLong())
    // The comparison is strict, so an attestation exactly DEVICE_EXPIRATION_DURATION old still
    // passes.
    if (
      now - attestationInstant.toEpochMilli() >
        DEVICE_EXPIRATION_DURATION.inWholeMilliseconds
    ) {
      logger.atError(
        "UnlockAttemptResponseUseCaseImpl: Attestation timestamp ($attestationTimestamp) is" +
          " older than ${DEVICE_EXPIRATION_DURATION.inWholeDays} days. Unenrolling."
      )
      return unEnrollDevice(ImplicitUnenrollmentReason.ATTESTATION_EXPIRED)
    }

    val publicKeyBytes = enrollmentInfo.publicKey
    // An empty key ends with INTERNAL but does not unenroll, unlike the attestation failures
    // above.
    if (publicKeyBytes.isEmpty) {
      logger.atError("UnlockAttemptResponseUseCaseImpl: Enrolled but public key is missing.")
      return buildErrorResponse(Code.INTERNAL) // Should not happen if enrolled
    }

    // A null result means the stored bytes could not be turned into a key, which is reported as
    // INTERNAL.
    val syncKeyByteString =
      createSyncKeyFromPublicKeyBytes(publicKeyBytes)
        ?: return buildErrorResponse(Code.INTERNAL)

    // A new 16-byte challenge is generated on every attempt that gets this far.
    val challenge = keystoreVerifier.generateChallenge(16)
    logger.atInfo("UnlockAttemptResponseUseCaseImpl: Generated challenge for unlock attempt.")

    // Store the challenge with its creation time.
    val challengeCreationTime = clock.elapsedRealtime
    try {
      // The challenge is persisted before any response is built, and any exception from storing
      // ends the attempt with INTERNAL, so no unstored challenge is sent. The stored time is
      // elapsedRealtime, while the timestamp sent out comes from the wall-clock now.
      challengeDataStore.storeChallenge(challenge, challengeCreationTime)
      logger.atInfo("UnlockAttemptResponseUseCaseImpl: Successfully stored challenge.")
    } catch (e: Exception) {
      logger.atError("UnlockAttemptResponseUseCaseImpl: Failed to store challenge", e)
      return buildErrorResponse(Code.INTERNAL)
    }

    val challengeInstant = Instant.ofEpochMilli(now)
    // Expiration is counted from now, not from the attestation, and is only attached for
    // REENROLLMENT.
    val deviceExpirationInstant = Instant.ofEpochMilli(now + DEVICE_EXPIRATION_DURATION.inWholeMilliseconds)

    // Example: an attestation 61 days old gives 61 > 60, so REENROLLMENT; one exactly 60 days old
    // gives UNLOCK. Attestations older than DEVICE_EXPIRATION_DURATION never reach this point.
    val unlockType =
      if (now - attestationInstant.toEpochMilli() > reenrollmentAfterDuration.inWholeMilliseconds) {
        UnlockType.REENROLLMENT
      } else {
        UnlockType.UNLOCK
      }

    logger.atInfo(
      "UnlockAttemptResponseUseCaseImpl: Sending successful unlock attempt response with" +
        " challenge, type: $unlockType, attestation timestamp: ${Instant.ofEpochMilli(attestationInstant.toEpochMilli())}," +
        " expiration: $deviceExpirationInstant."
    )
    // Both timestamps are copied from an Instant as epoch seconds plus the nano-of-second part.
    val unlockAssociatedDeviceResponseBuilder =
      UnlockAssociatedDeviceResponse.newBuilder()
        .setStatus(Code.OK)
        .setChallenge(
          Challenge.newBuilder()
            .setChallengeData(ByteString.copyFrom(challenge))
            .setCreationTimestamp(
              Timestamp.newBuilder()
                .setSeconds(challengeInstant.epochSecond)
                .setNanos(challengeInstant.nano)
                .build()
            )
            .build()
        )
        .setSyncKey(syncKeyByteString)
        .setType(unlockType)

    // Only reenrollment responses carry a device expiration timestamp; plain unlock responses
    // leave it unset.
    if(unlockType == UnlockType.REENROLLMENT) {
      unlockAssociatedDeviceResponseBuilder.setDeviceExpirationTimestamp(
        Timestamp.newBuilder()
          .setSeconds(deviceExpirationInstant.epochSecond)
          .setNanos(deviceExpirationInstant.nano)
          .build()
      )
    }

    val unlockAssociatedDeviceResponse = unlockAssociatedDeviceResponseBuilder.build()
    return unlockAssociatedDeviceResponse
  }

  /**
   * Reads the bytes as an X.509 SubjectPublicKeyInfo EC key and derives the sync key through
   * KeystoreSigner. Only GeneralSecurityException (which covers an unknown algorithm or a bad key
   * spec) becomes null; other exceptions propagate to the caller.
   */
  private fun createSyncKeyFromPublicKeyBytes(publicKeyBytes: ByteString): ByteString? {
    logger.atInfo("UnlockAttemptResponseUseCaseImpl: Creating sync key from public key.")
    return try {
      val keyFactory = KeyFactory.getInstance("EC")
      val publicKey = keyFactory.generatePublic(X509EncodedKeySpec(publicKeyBytes.toByteArray()))
      val syncKey = KeystoreSigner.createSyncKey(publicKey)
      ByteString.copyFrom(syncKey)
    } catch (e: GeneralSecurityException) {
      logger.atError("UnlockAttemptResponseUseCaseImpl: Failed to reconstruct public key from bytes.", e)
      null
    }
  }

  /**
   * Each optional reason is set only when non-null, and every caller in this class passes at most
   * one of them.
   */
  private fun buildErrorResponse(
    code: Code,
    reason: ImplicitUnenrollmentReason? = null,
    failedPreconditionReason: FailedPreconditionReason? = null,
    unavailableReason: UnavailableReason? = null
  ): UnlockAssociatedDeviceResponse {
    val responseBuilder = UnlockAssociatedDeviceResponse.newBuilder().setStatus(code)
    if (reason != null) {
      responseBuilder.setUnenrollmentReason(reason)
    }
    if (failedPreconditionReason != null) {
      responseBuilder.setFailedPreconditionReason(failedPreconditionReason)
    }
    if (unavailableReason != null) {
      responseBuilder.setUnavailableReason(unavailableReason)
    }

    return responseBuilder.build()
  }

  /**
   * The repository is cleared first. If unenroll returns false, the reply is INTERNAL and the
   * mediator is not told. Otherwise the mediator gets onEnrollEvent(false) before NOT_FOUND is
   * returned with the given reason.
   */
  private suspend fun unEnrollDevice(reason: ImplicitUnenrollmentReason): UnlockAssociatedDeviceResponse {
    logger.atError(
      "UnlockAttemptResponseUseCaseImpl: Device is not secure. Unenrolling from Cross-Device Unlock."
    )
    if (!enrollmentRepository.unenroll()) {
      return buildErrorResponse(Code.INTERNAL)
    }
    trustAgentMediator.onEnrollEvent(false)
    return buildErrorResponse(Code.NOT_FOUND, reason = reason)
  }

  private companion object {}

  /**
   * Sixty days is 5,184,000,000 ms. The getter builds a new Duration on each access.
   */
  private val reenrollmentAfterDuration: Duration
    get() = 60.toDuration(DurationUnit.DAYS)
}
