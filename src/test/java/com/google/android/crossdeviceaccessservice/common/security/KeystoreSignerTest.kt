/*
 * Tests KeystoreSigner's key lifecycle together with KeystoreVerifier. Keys are generated under an
 * alias prefix, a sync key selects which of them signs a challenge, and the verifier checks that
 * signature. Expired, unknown and deleted keys each get their own failure. setUp installs the
 * keystore provider before any module provider runs and shares one Signature between signer and
 * verifier. The lock-screen test depends on call order: the first validateLockScreen after its key
 * is deleted creates the key, and the second finds it.
 */
package com.google.android.crossdeviceaccessservice.common.security

import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner.KeystoreSignerError
import com.google.android.crossdeviceaccessservice.common.security.impl.AttestationVerifierImpl_Factory
import com.google.android.crossdeviceaccessservice.common.security.impl.KeyDescriptionExtractorImpl_Factory
import com.google.android.crossdeviceaccessservice.common.security.impl.KeystoreSignerImpl_Factory
import com.google.android.crossdeviceaccessservice.common.security.impl.KeystoreVerifierImpl_Factory
import com.google.android.crossdeviceaccessservice.common.security.module.KeyFactoryModule_ProvideAndroidKeyFactoryFactory
import com.google.android.crossdeviceaccessservice.common.security.module.KeyPairGeneratorModule_ProvideAndroidKeyStoreFactory
import com.google.android.crossdeviceaccessservice.common.security.module.KeyPairGeneratorModule_ProvideKeyPairGeneratorFactory
import com.google.android.crossdeviceaccessservice.common.security.module.KeyPairGeneratorModule_ProvideSignatureFactory
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.androidkeystore.AndroidKeyStoreProvider

@RunWith(RobolectricTestRunner::class)
class KeystoreSignerTest {
  private val logger = Logger.create(Feature.CROSS_DEVICE_UNLOCK)
  private lateinit var signer: KeystoreSigner
  private lateinit var verifier: KeystoreVerifier

  @Before
  fun setUp() {
    // Must come before the module providers, which resolve keystore objects from this provider.
    AndroidKeyStoreProvider.install()
    // One Signature serves the signer and the verifier, as in the app's component.
    val signature = KeyPairGeneratorModule_ProvideSignatureFactory.provideSignature()
    signer =
      KeystoreSignerImpl_Factory.newInstance(
        KeyPairGeneratorModule_ProvideAndroidKeyStoreFactory.provideAndroidKeyStore(),
        logger,
        KeyPairGeneratorModule_ProvideKeyPairGeneratorFactory.provideKeyPairGenerator(),
        KeyFactoryModule_ProvideAndroidKeyFactoryFactory.provideAndroidKeyFactory(),
        signature,
      )
    val context = RuntimeEnvironment.getApplication()
    verifier =
      KeystoreVerifierImpl_Factory.newInstance(
        logger,
        signature,
        context,
        AttestationVerifierImpl_Factory.newInstance(
          logger,
          KeyDescriptionExtractorImpl_Factory.newInstance(logger, context),
        ),
      )
  }

  /**
   * Creates a key with a one-byte challenge and a ninety-day expiry under the given prefix, and
   * returns the leaf certificate's public key.
   */
  private fun attestedKey(prefix: String) =
    signer
      .generateAttestationCertificateChain(prefix, byteArrayOf(7), Instant.now().plus(Duration.ofDays(90)), 30)
      .first()
      .publicKey

  @Test
  fun signChallenge_signsWithTheKeyOfTheSyncKey_andTheSignatureVerifies() {
    val enrolledKey = attestedKey(PREFIX)
    // A later key under the same prefix, as re-enrollment makes, must not be picked.
    attestedKey(PREFIX)
    // A sixteen-byte challenge from the verifier, like one that would be sent to be signed.
    val challenge = verifier.generateChallenge(16)

    // The sync key is derived from the first key's public key. It is what makes signChallenge use
    // that key instead of the later one under the same prefix.
    val signature = signer.signChallenge(PREFIX, challenge, KeystoreSigner.createSyncKey(enrolledKey))

    // Passes when no exception is thrown, because verifyChallenge reports a mismatch by throwing
    // KeystoreVerifierException.
    verifier.verifyChallenge(enrolledKey, challenge, signature)
  }

  @Test
  fun signChallenge_failsForAnExpiredKey() {
    // Generation succeeds even though the expiry is a second in the past. The expiry is only
    // enforced when signing.
    val key =
      signer
        .generateAttestationCertificateChain(PREFIX, byteArrayOf(7), Instant.now().minusSeconds(1), 30)
        .first()
        .publicKey

    val expired =
      assertThrows(KeystoreSignerException::class.java) {
        signer.signChallenge(PREFIX, byteArrayOf(1, 2, 3), KeystoreSigner.createSyncKey(key))
      }
    assertEquals(KeystoreSignerError.KEY_EXPIRED, expired.errorCode)
  }

  @Test
  fun signChallenge_failsForAnUnknownOrDeletedKey_andVerifyRefusesAnotherChallenge() {
    val key = attestedKey(PREFIX)
    val syncKey = KeystoreSigner.createSyncKey(key)
    // A valid signature over one challenge, reused below against another challenge and after
    // deletion.
    val signature = signer.signChallenge(PREFIX, byteArrayOf(1, 2, 3), syncKey)

    // Changing one byte of the challenge must make verification throw.
    assertThrows(KeystoreVerifierException::class.java) {
      verifier.verifyChallenge(key, byteArrayOf(1, 2, 4), signature)
    }
    val unknown =
      assertThrows(KeystoreSignerException::class.java) {
        // This sync key was never produced from a key created in this test, so no private key can
        // be found for it.
        signer.signChallenge(PREFIX, byteArrayOf(1, 2, 3), ByteArray(32))
      }
    assertEquals(KeystoreSignerError.PRIVATE_KEY_RETRIEVAL_FAILURE, unknown.errorCode)
    // Removes every key under PREFIX. The sync key that just worked must then fail, although the
    // error code is not checked.
    signer.deleteKeys(PREFIX)
    assertThrows(KeystoreSignerException::class.java) {
      signer.signChallenge(PREFIX, byteArrayOf(1, 2, 3), syncKey)
    }
  }

  @Test
  fun validateLockScreen_generatesTheKeyOnce() {
    // Clears any key left over so that the first call below is sure to find none.
    signer.deleteKeys("lockscreen_validity_key")

    assertEquals(KeystoreSigner.ValidationResult.FAILURE_NEW_KEY_GENERATED, signer.validateLockScreen())
    // The first call created the key, so the second finds it and succeeds.
    assertEquals(KeystoreSigner.ValidationResult.SUCCESS, signer.validateLockScreen())
  }

  private companion object {
    /**
     * The same prefix the attestation test uses for its keys.
     */
    const val PREFIX = "cross_device_unlock_node"
  }
}
