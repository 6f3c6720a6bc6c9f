package com.google.android.crossdeviceaccessservice.common.security

import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.PublicKey
import java.security.cert.X509Certificate
import java.time.Instant

/** Interface used to manage keystore signing keys. */
interface KeystoreSigner {
  /**
   * Validates the lock screen credentials of the user against the keys.
   *
   * @return Lock screen credentials validation result.
   */
  fun validateLockScreen(): ValidationResult?

  @Throws(KeyStoreException::class)
  fun deleteKeys(keyPrefix: String)

  /**
   * Generates a key under [keyPrefix], valid until [expiration] and usable [authTimeoutSeconds]
   * after the user unlocked, and returns its attestation certificate chain for [challenge], leaf
   * first.
   */
  @Throws(KeystoreSignerException::class)
  fun generateAttestationCertificateChain(
    keyPrefix: String,
    challenge: ByteArray,
    expiration: Instant,
    authTimeoutSeconds: Int,
  ): List<X509Certificate>

  /** Signs [challenge] with the key under [keyPrefix] whose public key gives [syncKey]. */
  @Throws(KeystoreSignerException::class)
  fun signChallenge(keyPrefix: String, challenge: ByteArray, syncKey: ByteArray): ByteArray

  /** Returns true if a key under [keyPrefix] was invalidated, e.g. by removing the lock screen. */
  fun isKeyInvalidated(keyPrefix: String): Boolean

  /** The result of a key validation. */
  enum class ValidationResult {
    SUCCESS,
    FAILURE_NEW_KEY_GENERATED,
    FAILURE_KEY_NOT_GENERATED,
  }

  /** Errors of keystore signing operations. */
  enum class KeystoreSignerError {
    PRIVATE_KEY_RETRIEVAL_FAILURE,
    INVALID_PARAMETERS,
    ATTESTATION_GENERATION_FAILURE,
    KEY_EXPIRED,
    SECURE_LOCK_INVALIDATED,
    SIGNING_FAILURE,
  }

  companion object {
    /**
     * The sync key of [publicKey]: the SHA-256 digest of its encoding, by which both devices name
     * the key that signs the unlock challenge.
     */
    fun createSyncKey(publicKey: PublicKey): ByteArray =
      MessageDigest.getInstance("SHA-256").digest(publicKey.encoded)
  }
}
