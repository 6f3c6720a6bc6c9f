/*
 * Signs an unlock challenge with a keystore key chosen by alias prefix, returning null instead of
 * throwing when an input is bad or signing fails with a KeystoreSignerException. Inputs are
 * checked first, then a start instant is taken from the enrollment-report use case, so that an
 * unenrollment caused by an unusable key can be reported with it. Expired or lock-invalidated keys
 * make the enrolled node unenroll, while other signer errors only log and return null.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl

import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentMethod
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSignerException
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.SignChallengeUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.EnrollmentActionResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase

/**
 * Implementation of the [SignChallengeUseCase] interface that signs the challenge with a key from
 * the keystore identified by the given key alias prefix.
 */
class SignChallengeUseCaseImpl(
  private val logger: Logger,
  private val keystoreSigner: KeystoreSigner,
  private val enrollmentRepository: EnrollmentRepository,
  private val reportEnrollmentStateChangeUseCase: ReportEnrollmentStateChangeUseCase,
) : SignChallengeUseCase {

  private companion object {
    private const val TAG = "SignChallengeUseCaseImpl"
  }

  override suspend fun invoke(
    challenge: ByteArray,
    syncKey: ByteArray,
    keyAliasPrefix: String,
  ): ByteArray? {
    logger.atInfo("$TAG: SignChallengeUseCase invoked for challenge size: ${challenge.size}, keyAliasPrefix: $keyAliasPrefix")

    // Each of the three inputs must be non-empty; the first empty one is logged and yields null
    // before any timing or keystore work happens.
    if (challenge.isEmpty()) {
      logger.atError("$TAG: Challenge is empty")
      return null
    }
    if (syncKey.isEmpty()) {
      logger.atError("$TAG: Sync key is empty")
      return null
    }
    if (keyAliasPrefix.isEmpty()) {
      logger.atError("$TAG: Key alias prefix is empty")
      return null
    }

    // Taken before signing so the report marks when the attempt began; it is only used on the
    // unenroll path below.
    var startInstant = reportEnrollmentStateChangeUseCase.start()

    try {
      val signedChallenge = keystoreSigner.signChallenge(keyAliasPrefix, challenge, syncKey)
      return signedChallenge
    } catch (e: KeystoreSignerException) {
      when (e.errorCode) {
        // The key can no longer be used: unenroll the associated node.
        KeystoreSigner.KeystoreSignerError.KEY_EXPIRED,
        KeystoreSigner.KeystoreSignerError.SECURE_LOCK_INVALIDATED -> {
          val authToken = enrollmentRepository.getEnrolledAssociatedNodeId()
          // With no enrolled node there is nothing to unenroll or report, but the method still
          // logs and returns null.
          if (authToken != null) {
            enrollmentRepository.unenroll(authToken)
            reportEnrollmentStateChangeUseCase.report(
              startInstant,
              false,
              EnrollmentActionResult.UnenrollmentPdLskfRemoved,
              CdasEnrollmentMethod.ENROLLMENT_METHOD_UNSPECIFIED,
              CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC,
            )
          }
          logger.atError("$TAG: Keypair is invalid, unenroll: $e")
          return null
        }
        else -> {
          // Any other signer error leaves enrollment as it is.
          logger.atError("$TAG: Failed to sign challenge: $e")
          return null
        }
      }
    }
  }
}
