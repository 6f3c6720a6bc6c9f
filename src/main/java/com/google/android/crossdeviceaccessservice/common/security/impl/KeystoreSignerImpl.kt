package com.google.android.crossdeviceaccessservice.common.security.impl

import android.security.keystore.KeyExpiredException
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSignerConstants
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSignerException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.PrivateKey
import java.security.ProviderException
import java.security.Signature
import java.security.cert.X509Certificate
import java.time.Instant
import java.util.Date
import java.util.UUID

/**
 * Wraps the Android Keystore for attested signing keys and signing with them, for key deletion by
 * prefix and for the lock screen validity key.
 */
class KeystoreSignerImpl(
    keystore: KeyStore,
    private val logger: Logger,
    private val androidKeyPairGenerator: KeyPairGenerator,
    private val androidKeyFactory: KeyFactory,
    private val signature: Signature,
) : KeystoreSigner {

  // The provided keystore needs to be loaded with data prior to usage. This is done lazily, so
  // that it is only initialized when it is needed.
  private val loadedKeyStore: KeyStore by
      lazy { keystore.apply { load(null) } }

  /** Deletes keys that match the given prefix. */
  override fun deleteKeys(prefix: String) {
      logger.atInfo("KeystoreSignerImpl: Deleting keys with prefix: $prefix")
      // Aliases are copied into a list before any deletion, so the keystore is not changed while
      // its enumeration is read. An empty prefix matches every alias.
      getKeyAliases(prefix).forEach { deleteKey(it) }
  }

  /**
   * Each call makes a new key, so a key the peer still knows stays usable until it is deleted; the
   * sync key tells them apart when signing.
   */
  override fun generateAttestationCertificateChain(
    keyPrefix: String,
    challenge: ByteArray,
    expiration: Instant,
    authTimeoutSeconds: Int,
  ): List<X509Certificate> {
    val alias = "${keyPrefix}_${UUID.randomUUID()}"
    logger.atInfo("KeystoreSignerImpl: Generating attested key $alias")
    val spec =
      KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
        .setDigests(KeyProperties.DIGEST_SHA256)
        .setAttestationChallenge(challenge)
        .setKeyValidityStart(Date())
        .setKeyValidityEnd(Date.from(expiration))
        .setUserAuthenticationRequired(true)
        .setUserAuthenticationParameters(
          authTimeoutSeconds,
          KeyProperties.AUTH_DEVICE_CREDENTIAL or KeyProperties.AUTH_BIOMETRIC_STRONG,
        )
        .build()
    generateKeyPairSafely(spec)
    return loadedKeyStore.getCertificateChain(alias)?.map { it as X509Certificate }
      ?: throw KeystoreSignerException(
        "No attestation for $alias",
        null,
        KeystoreSigner.KeystoreSignerError.ATTESTATION_GENERATION_FAILURE,
      )
  }

  override fun signChallenge(keyPrefix: String, challenge: ByteArray, syncKey: ByteArray): ByteArray {
    val alias =
      getKeyAliases(keyPrefix).firstOrNull { alias ->
        loadedKeyStore.getCertificate(alias)?.publicKey?.let {
          KeystoreSigner.createSyncKey(it).contentEquals(syncKey)
        } == true
      }
        ?: throw KeystoreSignerException(
          "No key under $keyPrefix matches the sync key",
          null,
          KeystoreSigner.KeystoreSignerError.PRIVATE_KEY_RETRIEVAL_FAILURE,
        )
    val privateKey = getPrivateKey(alias)
    return try {
      signature.run {
        initSign(privateKey)
        update(challenge)
        sign()
      }
    } catch (e: KeyExpiredException) {
      throw KeystoreSignerException("Key expired", e, KeystoreSigner.KeystoreSignerError.KEY_EXPIRED)
    } catch (e: KeyPermanentlyInvalidatedException) {
      throw KeystoreSignerException(
        "Key invalidated",
        e,
        KeystoreSigner.KeystoreSignerError.SECURE_LOCK_INVALIDATED,
      )
    } catch (e: GeneralSecurityException) {
      logger.atError("KeystoreSignerImpl: Failed to sign challenge: $e")
      throw KeystoreSignerException("Failed to sign", e, KeystoreSigner.KeystoreSignerError.SIGNING_FAILURE)
    }
  }

  /** A key is invalidated when the keystore refuses to start signing with it for good. */
  override fun isKeyInvalidated(keyPrefix: String): Boolean =
    getKeyAliases(keyPrefix).any { alias ->
      try {
        signature.initSign(getPrivateKey(alias))
        false
      } catch (e: KeyPermanentlyInvalidatedException) {
        true
      } catch (e: InvalidKeyException) {
        false
      }
    }

  /** Deletes the given key using the specified alias. */
  private fun deleteKey(alias: String) {
      try {
      // A failed deletion is only logged, so the remaining aliases are still tried.
      loadedKeyStore.apply { deleteEntry(alias) }
      } catch (e: KeyStoreException) {
          logger.atError("KeystoreSignerImpl: Failed to delete key: $e")
      }
  }

  private fun getKeyAliases(prefix: String): List<String> {
      return loadedKeyStore
          .aliases()
          .toList()
          .filter { it.startsWith(prefix) }
  }

  /**
   * getEntry returns null for an unknown alias, and the cast then throws, as it does for an entry
   * that is not a private key entry. Every such exception becomes PRIVATE_KEY_RETRIEVAL_FAILURE.
   */
  private fun getPrivateKey(alias: String): PrivateKey =
    try {
      (loadedKeyStore.getEntry(alias, null) as KeyStore.PrivateKeyEntry).privateKey
    } catch (e: Exception) {
      logger.atError("KeystoreSignerImpl: Failed to retrieve private key: $e")
      throw KeystoreSignerException(
        "Failed to retrieve private key",
        e,
        KeystoreSigner.KeystoreSignerError.PRIVATE_KEY_RETRIEVAL_FAILURE,
      )
    }

  /**
   * Safely generates the keypair. Generation failures are rethrown as a KeystoreSignerException
   * carrying the matching error.
   */
  private fun generateKeyPairSafely(parameterSpec: KeyGenParameterSpec): KeyPair {
    // Only these two exception types are wrapped. Any other exception from initialize or
    // generateKeyPair reaches the caller unchanged.
    return try {
      androidKeyPairGenerator.initialize(parameterSpec)
      androidKeyPairGenerator.generateKeyPair()
    } catch (e: InvalidAlgorithmParameterException) {
      logger.atError("KeystoreSignerImpl: Invalid parameters for key generation: $e")
      throw KeystoreSignerException(
        "Invalid parameters for key generation",
        e,
        KeystoreSigner.KeystoreSignerError.INVALID_PARAMETERS,
      )
    } catch (e: ProviderException) {
      logger.atError("KeystoreSignerImpl: Failed to provide a new keypair: $e")
      throw KeystoreSignerException(
        "Failed to provide a new keypair",
        e,
        KeystoreSigner.KeystoreSignerError.ATTESTATION_GENERATION_FAILURE,
      )
    }
  }

  /**
   * An existing key under the alias counts as SUCCESS, and nothing is signed here. A missing key
   * is replaced and reported as FAILURE_NEW_KEY_GENERATED. If generation also fails, the result is
   * FAILURE_KEY_NOT_GENERATED.
   */
  override fun validateLockScreen(): KeystoreSigner.ValidationResult {
    try {
        getPrivateKey(LOCKSCREEN_VALIDITY_KEY_ALIAS)
        return KeystoreSigner.ValidationResult.SUCCESS
    } catch (e: KeystoreSignerException) {
        logger.atWarning("KeystoreSignerImpl: Failed to get private key for lock screen, will generate new key: $e")
    }
    try {
        generateKeyPairForLockScreenValidity()
        return KeystoreSigner.ValidationResult.FAILURE_NEW_KEY_GENERATED
    } catch (e: KeystoreSignerException) {
        logger.atWarning("KeystoreSignerImpl: Failed to generate key for lockscreen: $e")
    }
    return KeystoreSigner.ValidationResult.FAILURE_KEY_NOT_GENERATED
  }

  /**
   * Generates a key pair within the Android Keystore for proving lockscreen is unlocked.
   *
   * <p>Key aspects of the generated key pair:
   *
   * <ul>
   *   <li><b>Purpose:</b> The key may be used for verification.
   *   <li><b>Digests:</b> SHA-256 and SHA-512 are allowed.
   *   <li><b>User Authentication:</b> User authentication is required for key usage, ensuring
   *       the key is used only with user consent.
   *   <li><b>Timeout:</b> Authentication by device credential stays valid for
   *       LOCKSCREEN_VALIDITY_TIMEOUT.
   * </ul>
   */
  private fun generateKeyPairForLockScreenValidity() {
    val builder =
      KeyGenParameterSpec.Builder(LOCKSCREEN_VALIDITY_KEY_ALIAS, KeyProperties.PURPOSE_VERIFY).run {
        setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
        setUserAuthenticationRequired(true)
        // inWholeSeconds drops any fraction, so 90.5 seconds becomes 90. A 5-minute timeout would
        // give 300.
        val timeOutSeconds = KeystoreSignerConstants.LOCKSCREEN_VALIDITY_TIMEOUT.inWholeSeconds.toInt()
        setUserAuthenticationParameters(timeOutSeconds, KeyProperties.AUTH_DEVICE_CREDENTIAL)
      }
    // The returned pair is not kept. The Android Keystore stores the key under the alias, where
    // getPrivateKey finds it on the next validation.
    generateKeyPairSafely(builder.build())
  }

  companion object {
    private const val LOCKSCREEN_VALIDITY_KEY_ALIAS = "lockscreen_validity_key"
  }
}
