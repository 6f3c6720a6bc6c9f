package com.google.android.crossdeviceaccessservice.common.security

import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.AttestationData
import java.security.InvalidKeyException
import java.security.PublicKey
import java.security.SignatureException
import java.time.Instant

/** Verifies Keystore attestations and challenge signatures. */
interface KeystoreVerifier {
  /** Verifies attestation for provided Keystore attestation data and challenge. */
  fun verifyAttestation(
    attestationData: AttestationData,
    challenge: ByteArray,
  ): VerificationResult

  /** Generates random byte challenge of [length]. */
  fun generateChallenge(length: Int): ByteArray

  /**
   * Verifies that signature is valid for provided [challenge] and [publicKey].
   *
   * @param publicKey public key used to verify the signature
   * @param challenge challenge used to generate signature
   * @param signature signature for challenge
   * @throws [KeystoreVerifierException] if signature is not correct or verification process failed
   */
  @Throws(KeystoreVerifierException::class, InvalidKeyException::class, SignatureException::class)
  fun verifyChallenge(
    publicKey: PublicKey,
    challenge: ByteArray,
    signature: ByteArray,
  )

  /** Outcome of the attestation verification process. */
  class VerificationResult(
    val status: AttestationStatus,
    val publicKey: PublicKey? = null,
    private val activeTime: Instant? = null,
  ) {

    // Compares all three fields, including the private activeTime, so results that differ only in
    // active time are not equal.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VerificationResult) {
        return false
      }
      // Identity comparison is the same as == for enum constants.
      if (status !== other.status) return false
      // Nullable fields are compared with ==, so two nulls count as equal.
      if (publicKey != other.publicKey) return false
      if (activeTime != other.activeTime) return false
      return true
    }

    // Hashes the same three fields as equals, with null counted as 0, so equal results always hash
    // equally.
    override fun hashCode(): Int {
      var result = status.hashCode()
      result = 31 * result + (publicKey?.hashCode() ?: 0)
      result = 31 * result + (activeTime?.hashCode() ?: 0)
      return result
    }

    // Prints activeTime even though it is private.
    override fun toString(): String =
      "VerificationResult(status=$status, publicKey=$publicKey, activeTime=$activeTime)"
  }

  /** Status of the attestation verification outcome. */
  enum class AttestationStatus {
    UNKNOWN_ERROR,
    SUCCESS,
    FAILURE_TIME_NOT_SYNCED,
    FAILURE_ATTESTATION_MISSING_PROPERTIES,
    FAILURE_UNABLE_PARSE_ATTESTATION,
    FAILURE_NOT_VERIFIED_BOOT,
    FAILURE_INVALID_PATCH_LEVEL,
    FAILURE_INVALID_PATCH_DATE_FORMAT,
    FAILURE_CERTIFICATE_PATH_NOT_VALID,
    FAILURE_EMPTY_ATTESTATION,
    FAILURE_CHALLENGE_MISMATCH,
    FAILURE_PATH_VALIDATION,
    FAILURE_CHAIN_PARSING,
    FAILURE_EXTENSION_PARSING,
    FAILURE_OTHER,
    FAILURE_TIMED_OUT,
    FAILURE_ROOT_TRUST_ANCHOR_INVALID,
    FAILURE_INVALID_APPLICATION_ID,
    FAILURE_INVALID_SECURITY_LEVEL,
  }

  /** Errors indicating the operation was not successful */
  enum class KeystoreVerifierError {
    UNSPECIFIED,
    GENERAL,
    CHALLENGE_VERIFICATION_FAILURE,
    ATTESTATION_VERIFICATION_FAILURE,
  }
}
