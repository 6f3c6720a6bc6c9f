/*
 * Checks Android Keystore attestation data and signed challenges from another device.
 * verifyAttestation parses the attestation's certificate list, loads trust anchors named
 * roots.json through the Context, and passes both with the challenge to the injected
 * AttestationVerifier. Parse or anchor-loading failures become failure statuses instead of
 * exceptions. generateChallenge makes random bytes for a peer to sign, and verifyChallenge checks
 * that signature with the injected Signature instance, which each call reinitializes.
 */
package com.google.android.crossdeviceaccessservice.common.security.impl

import android.content.Context
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.AttestationData
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.security.AttestationVerifier
import com.google.android.crossdeviceaccessservice.common.security.KeystoreUtils
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier.AttestationStatus
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier.KeystoreVerifierError
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier.VerificationResult
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifierException
import java.security.InvalidKeyException
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.SignatureException
import java.security.cert.CertificateException

/** Performs verification of the data read from the device's Android Keystore system. */
internal class KeystoreVerifierImpl(
  private val logger: Logger,
  private val signature: Signature,
  private val context: Context,
  private val verifier: AttestationVerifier,
) : KeystoreVerifier {
  override fun verifyAttestation(
    attestationData: AttestationData,
    challenge: ByteArray,
  ): VerificationResult {
    // A CertificateException from parsing ends the check with FAILURE_UNABLE_PARSE_ATTESTATION,
    // and the verifier is never consulted.
    val certificates =
      try {
        KeystoreUtils.getCertificates(attestationData.certificatesList)
      } catch (e: CertificateException) {
        logger.atError("KeystoreVerifierImpl: Certificates could not be parsed", e)
        return VerificationResult(AttestationStatus.FAILURE_UNABLE_PARSE_ATTESTATION)
      }

    val trustAnchors = KeystoreUtils.getTrustAnchors(context, "roots.json")
    // An empty anchor set is reported as a failure, so the verifier never runs without roots to
    // chain to.
    if (trustAnchors.isEmpty()) {
      logger.atError("KeystoreVerifierImpl: Trust anchors could not be loaded")
      return VerificationResult(AttestationStatus.FAILURE_ROOT_TRUST_ANCHOR_INVALID)
    }
    val result = verifier.verifyAttestation(certificates, challenge, trustAnchors)
    // Non-success results are only logged, so callers receive the verifier's exact status.
    if (result.status != AttestationStatus.SUCCESS) {
      logger.atError("KeystoreVerifierImpl: Attestation verification failed with status: ${result.status}")
    }
    return result
  }

  override fun generateChallenge(size: Int): ByteArray {
    logger.atInfo("KeystoreVerifierImpl: Generating challenge of size: $size")
    // Size is used as given: zero yields an empty array, and a negative size makes ByteArray
    // throw.
    return ByteArray(size).also { SecureRandom().nextBytes(it) }
  }

  @Throws(KeystoreVerifierException::class, InvalidKeyException::class, SignatureException::class)
  override fun verifyChallenge(key: PublicKey, challenge: ByteArray, signedChallenge: ByteArray) {
    logger.atInfo("KeystoreVerifierImpl: Verifying signed challenge")
    // initVerify resets the Signature to this key and drops data from earlier calls. A false
    // verify becomes CHALLENGE_VERIFICATION_FAILURE, while a bad key or malformed signature raises
    // the declared exceptions.
    signature.apply {
      initVerify(key)
      update(challenge)

      if (!verify(signedChallenge)) {
        logger.atError("KeystoreVerifierImpl: Challenge verification failed")
        throw KeystoreVerifierException(
          "Challenge verification failed",
          null,
          KeystoreVerifierError.CHALLENGE_VERIFICATION_FAILURE,
        )
      }
    }
  }

  private companion object
}
