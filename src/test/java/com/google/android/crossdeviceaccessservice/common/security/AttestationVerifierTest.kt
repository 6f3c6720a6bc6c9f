/*
 * Tests attestation checking, both end to end and rule by rule. setUp installs the Android
 * keystore provider and builds a KeystoreSigner and an AttestationVerifier through their generated
 * factories. attest() has the signer produce a real certificate chain bound to a fixed challenge,
 * and the verifier checks that chain against a trust anchor made from the provider's root
 * certificate. The last test skips chain parsing and passes hand-built KeyDescriptions to the
 * extractor's validate. It changes one field at a time from a passing baseline, so each failure
 * status is tied to a single rule.
 */
package com.google.android.crossdeviceaccessservice.common.security

import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier.AttestationStatus
import com.google.android.crossdeviceaccessservice.common.security.impl.AttestationVerifierImpl_Factory
import com.google.android.crossdeviceaccessservice.common.security.impl.KeyDescriptionExtractorImpl_Factory
import com.google.android.crossdeviceaccessservice.common.security.impl.KeystoreSignerImpl_Factory
import com.google.android.crossdeviceaccessservice.common.security.module.KeyFactoryModule_ProvideAndroidKeyFactoryFactory
import com.google.android.crossdeviceaccessservice.common.security.module.KeyPairGeneratorModule_ProvideAndroidKeyStoreFactory
import com.google.android.crossdeviceaccessservice.common.security.module.KeyPairGeneratorModule_ProvideKeyPairGeneratorFactory
import com.google.android.crossdeviceaccessservice.common.security.module.KeyPairGeneratorModule_ProvideSignatureFactory
import android.os.Build
import com.android.keyattestation.verifier.AttestationApplicationId
import com.android.keyattestation.verifier.AttestationPackageInfo
import com.android.keyattestation.verifier.AuthorizationList
import com.android.keyattestation.verifier.KeyDescription
import com.android.keyattestation.verifier.PatchLevel
import com.android.keyattestation.verifier.RootOfTrust
import com.android.keyattestation.verifier.SecurityLevel
import com.android.keyattestation.verifier.VerificationResult
import com.android.keyattestation.verifier.VerifiedBootState
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.time.LocalDate
import java.time.YearMonth
import java.security.cert.TrustAnchor
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.androidkeystore.AndroidKeyStoreProvider

@RunWith(RobolectricTestRunner::class)
class AttestationVerifierTest {
  private val logger = Logger.create(Feature.CROSS_DEVICE_UNLOCK)
  /**
   * The same bytes go into each generated chain and are expected back by verifyAttestation.
   * Passing any other value must fail the challenge check.
   */
  private val challenge = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8)
  /**
   * Chains generated after install() lead up to this root certificate, so path validation succeeds
   * only with this anchor set.
   */
  private val anchors = setOf(TrustAnchor(AndroidKeyStoreProvider.ROOT_CERTIFICATE, null))
  private lateinit var signer: KeystoreSigner
  private lateinit var verifier: AttestationVerifier

  @Before
  fun setUp() {
    // Must run before the module providers below, which look up the keystore, generator, key
    // factory and Signature from this provider.
    AndroidKeyStoreProvider.install()
    signer =
      KeystoreSignerImpl_Factory.newInstance(
        KeyPairGeneratorModule_ProvideAndroidKeyStoreFactory.provideAndroidKeyStore(),
        logger,
        KeyPairGeneratorModule_ProvideKeyPairGeneratorFactory.provideKeyPairGenerator(),
        KeyFactoryModule_ProvideAndroidKeyFactoryFactory.provideAndroidKeyFactory(),
        KeyPairGeneratorModule_ProvideSignatureFactory.provideSignature(),
      )
    verifier =
      AttestationVerifierImpl_Factory.newInstance(
        logger,
        KeyDescriptionExtractorImpl_Factory.newInstance(logger, RuntimeEnvironment.getApplication()),
      )
  }

  /**
   * Each call creates a new key under the same alias prefix, expiring ninety days from now, and
   * returns its chain with the leaf first.
   */
  private fun attest() =
    signer.generateAttestationCertificateChain(
      "cross_device_unlock_node",
      challenge,
      Instant.now().plus(Duration.ofDays(90)),
      30,
    )

  @Test
  fun verifyAttestation_acceptsAGoodChainWithTheRightChallenge() {
    val chain = attest()

    val result = verifier.verifyAttestation(chain, challenge, anchors)

    assertEquals(AttestationStatus.SUCCESS, result.status)
    // The verifier returns the attested key, which is the leaf certificate's public key, the
    // chain's first element.
    assertEquals(chain.first().publicKey, result.publicKey)
  }

  @Test
  fun verifyAttestation_refusesAWrongChallengeOrAnUntrustedRoot() {
    val chain = attest()
    // A fresh key that signed nothing in the chain, so no path can be built up to an anchor
    // holding it.
    val otherRoot = KeyPairGenerator.getInstance("EC").generateKeyPair().public

    // The anchors are correct here, so only the challenge check can produce this status.
    assertEquals(
      AttestationStatus.FAILURE_CHALLENGE_MISMATCH,
      verifier.verifyAttestation(chain, byteArrayOf(9, 9, 9), anchors).status,
    )
    // The challenge is correct here, so the failure must come from path validation against the
    // foreign root.
    assertEquals(
      AttestationStatus.FAILURE_PATH_VALIDATION,
      verifier
        .verifyAttestation(chain, challenge, setOf(TrustAnchor("CN=Other Root", otherRoot, null)))
        .status,
    )
  }

  @Test
  fun validate_refusesAKeyDescriptionThatBreaksARule() {
    val context = RuntimeEnvironment.getApplication()
    val extractor = KeyDescriptionExtractorImpl_Factory.newInstance(logger, context)
    val now = Instant.now()
    val key = KeyPairGenerator.getInstance("EC").generateKeyPair().public
    // A successful chain result claiming a TEE key and verified boot. Cases that need a different
    // security level copy it with that one field changed.
    val tee = VerificationResult.Success(key, SecurityLevel.TRUSTED_ENVIRONMENT, VerifiedBootState.VERIFIED)
    // The device's security patch string, in year-month-day form, cut down to its year and month
    // so it can be compared with PatchLevel.
    val patch = YearMonth.from(LocalDate.parse(Build.VERSION.SECURITY_PATCH))
    // With its defaults this passes every rule. The first authorization list carries the active
    // time and the application id, and the second carries the root of trust and the OS patch
    // level.
    fun description(
      activeTime: Instant = now,
      packageName: String = context.packageName,
      deviceLocked: Boolean = true,
      patchLevel: YearMonth = patch,
    ) =
      KeyDescription(
        BigInteger.valueOf(300),
        SecurityLevel.TRUSTED_ENVIRONMENT,
        BigInteger.valueOf(300),
        SecurityLevel.TRUSTED_ENVIRONMENT,
        challenge,
        ByteArray(0),
        AuthorizationList(
          activeDateTime = BigInteger.valueOf(activeTime.toEpochMilli()),
          attestationApplicationId =
            AttestationApplicationId(listOf(AttestationPackageInfo(packageName, BigInteger.ONE))),
        ),
        AuthorizationList(
          rootOfTrust = RootOfTrust(ByteArray(32), deviceLocked, VerifiedBootState.VERIFIED),
          osPatchLevel = PatchLevel(patchLevel),
        ),
      )

    // Baseline: a description with all defaults, checked at the same instant it was made active,
    // must pass.
    assertEquals(AttestationStatus.SUCCESS, extractor.validate(description(), tee, now).status)
    // The description itself still claims a TEE. Only the chain result is downgraded, so the
    // extractor must trust the chain's level.
    assertEquals(
      AttestationStatus.FAILURE_INVALID_SECURITY_LEVEL,
      extractor.validate(description(), tee.copy(securityLevel = SecurityLevel.SOFTWARE), now).status,
    )
    // An active time six minutes before the check time must count as an unsynced clock.
    assertEquals(
      AttestationStatus.FAILURE_TIME_NOT_SYNCED,
      extractor.validate(description(activeTime = now.minus(Duration.ofMinutes(6))), tee, now).status,
    )
    // With the device-locked flag of the root of trust false, the boot is rejected even though its
    // state stays VERIFIED.
    assertEquals(
      AttestationStatus.FAILURE_NOT_VERIFIED_BOOT,
      extractor.validate(description(deviceLocked = false), tee, now).status,
    )
    // A patch level ten months behind the device's current one must be refused.
    assertEquals(
      AttestationStatus.FAILURE_INVALID_PATCH_LEVEL,
      extractor.validate(description(patchLevel = patch.minusMonths(10)), tee, now).status,
    )
    // The default package is the app's own, so any other name in the application id fails.
    assertEquals(
      AttestationStatus.FAILURE_INVALID_APPLICATION_ID,
      extractor.validate(description(packageName = "com.example.other"), tee, now).status,
    )
  }
}
