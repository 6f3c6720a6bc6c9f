/*
 * Checks an Android Keystore attestation certificate chain and turns the outcome into a
 * KeystoreVerifier.VerificationResult status. verifyAttestation passes the chain, the caller's
 * trust anchors and a challenge matcher to the key attestation library's Verifier. It then maps
 * each library result type to one AttestationStatus. Only a Success result goes on to the
 * KeyDescriptionExtractor, which applies further checks to the first certificate's key
 * description. The failure branches log and return fixed statuses, and logVerificationError with
 * the toPem extension dumps certificate details to the debug log.
 */
package com.google.android.crossdeviceaccessservice.common.security.impl

import com.android.keyattestation.verifier.InstantSource
import com.android.keyattestation.verifier.VerificationResult
import com.android.keyattestation.verifier.Verifier
import com.android.keyattestation.verifier.challengecheckers.ChallengeMatcher
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.security.AttestationVerifier
import com.google.android.crossdeviceaccessservice.common.security.KeyDescriptionExtractor
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier
import java.security.cert.CertPathValidatorException
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import java.time.Instant
import java.util.Base64

class AttestationVerifierImpl(
    private val logger: Logger,
    private val keyDescriptionExtractor: KeyDescriptionExtractor,
) : AttestationVerifier {

    /**
     * Verifies the given X.509 certificate chain against the given trusted root certificates.
     *
     * @param chain the certificate chain to be verified
     * @param challenge challenge that was used to generate the KeyStore attestation
     * @param trustedRootCertificates the set of trusted certificates
     * @return the VerificationResult class
     */
    override fun verifyAttestation(
        chain: List<X509Certificate>,
        challenge: ByteArray,
        trustedRootCertificates: Set<TrustAnchor>,
    ): KeystoreVerifier.VerificationResult {
        logger.atDebug("AttestationVerifierImpl: Starting attestation verification. Certificates provided: ${chain.size}, TrustAnchors provided: ${trustedRootCertificates.size}")
        // Captured once before verification and later handed to the key description check, so the
        // time checks there use this instant rather than the verifier's own clock.
        val currentInstant = Instant.now()
        try {
            // A new Verifier is built on every call; its trust anchor supplier returns the
            // caller's set as given, and the second supplier always yields an empty set.
            val verifier =
                Verifier(
                    { trustedRootCertificates },
                    { setOf() },
                    object : InstantSource {
                        // Reads the clock on each call, so the verifier's "now" can differ
                        // slightly from currentInstant taken above.
                        override fun instant(): Instant = Instant.now()
                    },
                )
            // ChallengeMatcher checks the attestation's challenge against the expected bytes, and
            // a mismatch is handled by the ChallengeMismatch branch below.
            val verificationResult =
                verifier.verify(chain, ChallengeMatcher(challenge))
            logger.atDebug("AttestationVerifierImpl: Attestation verification completed. Result type: ${verificationResult::class.simpleName}")
            // Success is the only branch that can yield SUCCESS. Each other result becomes a fixed
            // failure status, and unlisted result types fall to FAILURE_OTHER with the result's
            // string form logged.
            return when (verificationResult) {
                is VerificationResult.Success -> {
                    // Only the first certificate of the chain goes to the extractor, with the
                    // instant captured above; its result, success or failure, is returned
                    // unchanged.
                    keyDescriptionExtractor.updateVerificationResultBasedOnKeyDescription(chain.first(), verificationResult, currentInstant)
                }

                is VerificationResult.ChallengeMismatch -> {
                    // Challenge mismatches log only the result name, without the chain dump used
                    // by the other failure branches.
                    logger.atDebug("AttestationVerifierImpl: VerificationResult.ChallengeMismatch")
                    KeystoreVerifier.VerificationResult(KeystoreVerifier.AttestationStatus.FAILURE_CHALLENGE_MISMATCH)
                }

                is VerificationResult.PathValidationFailure -> {
                    // Logs each certificate and trust anchor with its PEM text at debug level
                    // before the status is returned.
                    logVerificationError("PathValidationFailure", chain, trustedRootCertificates)
                    KeystoreVerifier.VerificationResult(KeystoreVerifier.AttestationStatus.FAILURE_PATH_VALIDATION)
                }

                is VerificationResult.ChainParsingFailure -> {
                    logVerificationError("ChainParsingFailure", chain, trustedRootCertificates)
                    KeystoreVerifier.VerificationResult(KeystoreVerifier.AttestationStatus.FAILURE_CHAIN_PARSING)
                }

                is VerificationResult.ExtensionParsingFailure -> {
                    logVerificationError("ExtensionParsingFailure", chain, trustedRootCertificates)
                    KeystoreVerifier.VerificationResult(KeystoreVerifier.AttestationStatus.FAILURE_EXTENSION_PARSING)
                }

                else -> {
                    logVerificationError("Failure: $verificationResult", chain, trustedRootCertificates)
                    KeystoreVerifier.VerificationResult(KeystoreVerifier.AttestationStatus.FAILURE_OTHER)
                }
            }
        } catch (e: CertPathValidatorException) {
            // Only CertPathValidatorException is caught here; any other exception from the
            // verifier or the extractor propagates to the caller.
            logger.atError(
                "AttestationVerifierImpl: Certificate chain validation failed",
                e,
            )
            return KeystoreVerifier.VerificationResult(
                KeystoreVerifier.AttestationStatus.FAILURE_CERTIFICATE_PATH_NOT_VALID,
            )
        }
    }

    /**
     * Logs the certificate chain and trust anchors when a verification error occurs to aid in debugging.
     *
     * @param errorType The description of the verification error.
     * @param chain The certificate chain that was being verified.
     * @param trustedRootCertificates The set of trusted root certificates.
     */
    private fun logVerificationError(
        errorType: String,
        chain: List<X509Certificate>,
        trustedRootCertificates: Set<TrustAnchor>,
    ) {
        logger.atDebug("AttestationVerifierImpl: $errorType")
        // Each certificate is logged inside its own try, so one that fails to read does not stop
        // the rest; idx is its position in the chain as given.
        chain.forEachIndexed { idx, cert: X509Certificate ->
            try {
                val subject = cert.subjectX500Principal
                val issuer = cert.issuerX500Principal
                val serial = cert.serialNumber
                val pem = cert.toPem()

                logger.atDebug(
                    "AttestationVerifierImpl: Cert[$idx] - " +
                        "Subject: $subject, Issuer: $issuer, Serial: $serial, PEM: $pem",
                )
            } catch (e: Exception) {
                logger.atDebug("AttestationVerifierImpl: Failed to log details for Cert[$idx]", e)
            }
        }
        trustedRootCertificates.forEachIndexed { idx, trustAnchor: TrustAnchor ->
            try {
                // trustedCert is null for an anchor built from a name and public key instead of a
                // certificate, so such anchors get a placeholder line.
                trustAnchor.trustedCert?.let { cert ->
                    val subject = cert.subjectX500Principal
                    val issuer = cert.issuerX500Principal
                    val serial = cert.serialNumber
                    val pem = cert.toPem()

                    logger.atDebug(
                        "AttestationVerifierImpl: TrustAnchor[$idx] - " +
                            "Subject: $subject, Issuer: $issuer, Serial: $serial, PEM: $pem",
                    )
                } ?: run {
                    logger.atDebug("AttestationVerifierImpl: TrustAnchor[$idx] - No certificate available")
                }
            } catch (e: Exception) {
                logger.atDebug("AttestationVerifierImpl: Failed to log details for TrustAnchor[$idx]", e)
            }
        }
    }

    /**
     * Converts the X509Certificate to a PEM formatted string.
     * @return A PEM formatted string.
     */
    private fun X509Certificate.toPem(): String {
        try {
            val encoded = this.encoded
            // The basic Base64 encoder adds no line breaks, so the body is one long line between
            // the markers rather than wrapped PEM text.
            val base64Encoded = Base64.getEncoder().encodeToString(encoded)
            return "-----BEGIN CERTIFICATE-----\n" + base64Encoded + "\n-----END CERTIFICATE-----"
        } catch (e: Exception) {
            // Returns an error text instead of throwing, so the caller's log line is still written
            // with this message in place of the PEM.
            return "Failed to encode certificate to PEM: ${e.message}"
        }
    }
}
