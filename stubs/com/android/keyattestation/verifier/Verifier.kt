/*
 * Stand-in for the key attestation verifier library (com.android.keyattestation.verifier), which no
 * registry serves: it checks an attestation certificate chain against trust anchors and revoked
 * serials at the given instant, reads the attestation extension of the leaf certificate and
 * checks its challenge. Only what the project calls.
 */
package com.android.keyattestation.verifier

import com.android.keyattestation.verifier.challengecheckers.ChallengeChecker
import java.security.PublicKey
import java.security.cert.CertPathValidator
import java.security.cert.CertificateFactory
import java.security.cert.PKIXParameters
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import java.time.Instant
import java.util.Date

/** A source of the current instant. */
fun interface InstantSource {
  fun instant(): Instant
}

/** The outcome of [Verifier.verify]. */
sealed interface VerificationResult {
  /** The chain is valid up to a trust anchor and the challenge matched. */
  data class Success(
    val publicKey: PublicKey,
    val securityLevel: SecurityLevel,
    val verifiedBootState: VerifiedBootState?,
  ) : VerificationResult

  data object ChallengeMismatch : VerificationResult

  data class PathValidationFailure(val cause: Exception) : VerificationResult

  data object ChainParsingFailure : VerificationResult

  data class ExtensionParsingFailure(val cause: Exception) : VerificationResult
}

/** Verifies attestation certificate chains, leaf first and root last. */
class Verifier(
  private val trustAnchorsSource: () -> Set<TrustAnchor>,
  private val revokedSerialsSource: () -> Set<String>,
  private val instantSource: InstantSource,
) {
  fun verify(chain: List<X509Certificate>, challengeChecker: ChallengeChecker? = null): VerificationResult {
    if (chain.size < 2) return VerificationResult.ChainParsingFailure
    try {
      // The root is given by the anchors; the path holds the certificates below it.
      val path = CertificateFactory.getInstance("X.509").generateCertPath(chain.dropLast(1))
      val params =
        PKIXParameters(trustAnchorsSource()).apply {
          isRevocationEnabled = false
          date = Date.from(instantSource.instant())
        }
      CertPathValidator.getInstance("PKIX").validate(path, params)
      val revoked = revokedSerialsSource()
      chain.firstOrNull { it.serialNumber.toString(16) in revoked }?.let {
        return VerificationResult.PathValidationFailure(
          IllegalStateException("Revoked certificate ${it.serialNumber.toString(16)}")
        )
      }
    } catch (e: Exception) {
      return VerificationResult.PathValidationFailure(e)
    }
    val keyDescription =
      try {
        chain.first().keyDescription()
      } catch (e: Exception) {
        return VerificationResult.ExtensionParsingFailure(e)
      }
    if (challengeChecker != null && !challengeChecker.checkChallenge(keyDescription.attestationChallenge)) {
      return VerificationResult.ChallengeMismatch
    }
    return VerificationResult.Success(
      chain.first().publicKey,
      minOf(keyDescription.attestationSecurityLevel, keyDescription.keyMintSecurityLevel),
      keyDescription.hardwareEnforced.rootOfTrust?.verifiedBootState,
    )
  }
}
