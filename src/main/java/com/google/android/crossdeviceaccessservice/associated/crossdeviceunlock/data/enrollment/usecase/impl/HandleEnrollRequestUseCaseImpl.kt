/*
 * Handles an enrollment request in a fixed order: it runs the precondition check, generates a
 * 16-byte challenge through the keystore verifier, stores that challenge with the clock's elapsed
 * realtime, and only then builds and serializes the reply. Every returned reply is a
 * CrossDeviceUnlockResponse whose outer status is OK. The real outcome sits in the inner
 * EnrollPrimaryDeviceResponse, in its status and failure reason. Because storing comes before the
 * success reply is built, a storage failure returns INTERNAL and the challenge is never sent out.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.ChallengeDataStore
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.CheckEnrollmentPreconditionsUseCase
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.HandleEnrollRequestUseCase
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.CrossDeviceUnlockConstants
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.Challenge
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollPrimaryDeviceResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollmentFailureReason
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock
import com.google.protobuf.ByteString
import com.google.protobuf.Timestamp
import java.time.Instant

/**
 * Use case for handling an incoming enrollment request.
 *
 * It checks all preconditions, generates a challenge if eligible, persists it, and returns a
 * complete response.
 */
class HandleEnrollRequestUseCaseImpl(
  private val checkEnrollmentPreconditions: CheckEnrollmentPreconditionsUseCase,
  private val challengeDataStore: ChallengeDataStore,
  private val keystoreVerifier: KeystoreVerifier,
  private val clock: Clock,
  private val logger: Logger,
) : HandleEnrollRequestUseCase {

  override suspend operator fun invoke(): ByteArray {
    logger.atInfo("HandleEnrollRequestUseCaseImpl: Handling enroll request.")

    // 1. Check all enrollment preconditions.
    val preconditionResult = checkEnrollmentPreconditions.invoke()
    // Any result other than SUCCESS ends the request here with UNAUTHENTICATED and that reason, so
    // no challenge is generated or stored.
    if (preconditionResult != EnrollmentFailureReason.SUCCESS) {
      return buildErrorResponse(Code.UNAUTHENTICATED, preconditionResult)
    }

    // 2. Generate a challenge.
    val challenge = keystoreVerifier.generateChallenge(DEFAULT_CHALLENGE_SIZE_BYTES)
    logger.atInfo("HandleEnrollRequestUseCaseImpl: Generated challenge for enrollment.")

    // 3. Store the new challenge with the current elapsed realtime.
    val elapsedRealtime = clock.elapsedRealtime
    // A storage exception is logged and turned into an INTERNAL reply with AD_STORE_CHALLENGE, so
    // the caller gets a reply rather than an exception.
    try {
      challengeDataStore.storeChallenge(challenge, elapsedRealtime)
    } catch (e: Exception) {
      logger.atError("HandleEnrollRequestUseCaseImpl: Failed to store challenge", e)
      return buildErrorResponse(Code.INTERNAL, EnrollmentFailureReason.AD_STORE_CHALLENGE)
    }

    // 4. Build success response.
    val currentTime = Instant.ofEpochMilli(clock.currentTimeMillis)
    // The store above is keyed to elapsed realtime, but these reply times use wall-clock
    // milliseconds. For example, if now is 1,000,000 ms and the duration were 60,000 ms, the
    // expiry would be 1,060,000 ms.
    val challengeExpiry = Instant.ofEpochMilli(currentTime.toEpochMilli() + CrossDeviceUnlockConstants.DEVICE_EXPIRATION_DURATION.inWholeMilliseconds)

    // Each Instant is split into protobuf seconds and nanos. For example, 1,500 ms becomes seconds
    // 1 and nanos 500,000,000.
    val innerEnrollResponse =
      EnrollPrimaryDeviceResponse.newBuilder()
        .setStatus(Code.OK)
        .setChallenge(
          Challenge.newBuilder()
            .setChallengeData(ByteString.copyFrom(challenge))
            .setCreationTimestamp(
              Timestamp.newBuilder().setSeconds(currentTime.epochSecond).setNanos(currentTime.nano).build()
            )
            .build()
        )
        .setDeviceExpirationTimestamp(
          Timestamp.newBuilder()
            .setSeconds(challengeExpiry.epochSecond)
            .setNanos(challengeExpiry.nano)
            .build()
        )
        .build()
    logger.atInfo("HandleEnrollRequestUseCaseImpl: Successfully built enroll response with challenge and expiration time.")

    return CrossDeviceUnlockResponse.newBuilder()
      .setStatus(Code.OK)
      .setEnrollPrimaryDeviceResponse(innerEnrollResponse)
      .build()
      .toByteArray()
  }

  private companion object {
    /**
     * Byte length passed to generateChallenge for each enrollment.
     */
    const val DEFAULT_CHALLENGE_SIZE_BYTES = 16
  }

  /**
   * When reason is null, the failure reason field is left unset; the outer status is OK whatever
   * the code is.
   */
  private fun buildErrorResponse(code: Code, reason: EnrollmentFailureReason?): ByteArray {
    val builder = EnrollPrimaryDeviceResponse.newBuilder().setStatus(code)
    if (reason != null) {
      builder.setFailureReason(reason)
    }

    return CrossDeviceUnlockResponse.newBuilder()
      .setStatus(Code.OK)
      .setEnrollPrimaryDeviceResponse(builder.build())
      .build()
      .toByteArray()
  }
}
