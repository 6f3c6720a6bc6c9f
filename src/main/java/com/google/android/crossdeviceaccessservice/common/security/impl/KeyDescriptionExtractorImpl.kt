/*
 * Applies device-integrity checks to the key description of a certificate whose chain the
 * attestation library has already accepted. updateVerificationResultBasedOnKeyDescription parses
 * the description from the certificate and hands it to validate. validate checks security level,
 * key time, boot state, patch level and application ID in that order, and returns at the first
 * failure with that check's own status. Only when all pass does it return SUCCESS, carrying the
 * verified public key and the key's active time.
 */
package com.google.android.crossdeviceaccessservice.common.security.impl

import android.content.Context
import android.os.Build
import com.android.keyattestation.verifier.KeyDescription
import com.android.keyattestation.verifier.SecurityLevel
import com.android.keyattestation.verifier.VerificationResult
import com.android.keyattestation.verifier.keyDescription
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.security.KeyDescriptionExtractor
import com.google.android.crossdeviceaccessservice.common.security.KeystoreUtils
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier
import java.security.cert.X509Certificate
import java.time.Instant

/**
 * Extracts and validates key description from X.509 certificates within the Android Keystore
 * attestation statement.
 */
class KeyDescriptionExtractorImpl(
    private val logger: Logger,
    private val context: Context,
) : KeyDescriptionExtractor {

    /**
     * Updates the verification result based on the key description.
     * @param cert The X509Certificate to verify.
     * @param verificationResult The verification result.
     * @param instant The instant to compare against the attestation time.
     * @return The key status.
     */
    override fun updateVerificationResultBasedOnKeyDescription(
        cert: X509Certificate,
        verificationResult: VerificationResult.Success,
        instant: Instant
    ): KeystoreVerifier.VerificationResult {
        // Parsing is left to the library extension; nothing here catches an exception it raises.
        val keyDescription = cert.keyDescription() // from KeystoreAttestation dependency
        return validate(keyDescription, verificationResult, instant)
    }

    /** Validate the key description of the X509Certificate. */
    fun validate(
        keyDescription: KeyDescription,
        verificationResult: VerificationResult.Success,
        currentInstant: Instant
    ): KeystoreVerifier.VerificationResult {
        // A missing activeDateTime becomes 0 milliseconds, the epoch instant; whether that passes
        // the time check is decided by isKeyCreatedWithValidDuration.
        val attestationTime =
            Instant.ofEpochMilli(keyDescription.softwareEnforced.activeDateTime?.toLong() ?: 0)
        // Only TRUSTED_ENVIRONMENT and STRONG_BOX pass. Any other level fails here before any of
        // the later checks run.
        if (verificationResult.securityLevel != SecurityLevel.TRUSTED_ENVIRONMENT &&
            verificationResult.securityLevel != SecurityLevel.STRONG_BOX
        ) {
            logger.atError("KeyDescriptionExtractorImpl: Invalid security level ${verificationResult.securityLevel}")
            return KeystoreVerifier.VerificationResult(
                KeystoreVerifier.AttestationStatus.FAILURE_INVALID_SECURITY_LEVEL,
            )
        }
        // currentInstant is the instant captured by the caller before chain verification; the
        // allowed gap to the key's active time is decided by KeystoreUtils.
        if (!KeystoreUtils.isKeyCreatedWithValidDuration(currentInstant, attestationTime)) {
            logger.atError(
                "KeyDescriptionExtractorImpl: Attestation time mismatch local: $currentInstant, remote: ${keyDescription.softwareEnforced.activeDateTime}",
            )
            return KeystoreVerifier.VerificationResult(
                KeystoreVerifier.AttestationStatus.FAILURE_TIME_NOT_SYNCED,
            )
        }
        // Both flags are computed before the test so the log can report each one; the key fails if
        // either is false.
        val isVerifiedBootState = KeystoreUtils.isVerifiedBootState(keyDescription)
        val isBootloaderLocked = KeystoreUtils.isBootloaderLocked(keyDescription)
        if (!isVerifiedBootState || !isBootloaderLocked) {
            logger.atError(
                "KeyDescriptionExtractorImpl: Not a locked or verified bootloader state, " +
                    "verifiedBootState: ${isVerifiedBootState}, " +
                    "bootloaderLocked: ${isBootloaderLocked}",
            )
            return KeystoreVerifier.VerificationResult(
                KeystoreVerifier.AttestationStatus.FAILURE_NOT_VERIFIED_BOOT,
            )
        }
        // The patch level is judged against currentInstant, while the log prints this device's own
        // patch string, not the attested one.
        if (!KeystoreUtils.isValidPatchLevel(keyDescription, currentInstant)) {
            logger.atError(
                "KeyDescriptionExtractorImpl: Invalid security patch level: local= ${Build.VERSION.SECURITY_PATCH}",
            )
            return KeystoreVerifier.VerificationResult(
                KeystoreVerifier.AttestationStatus.FAILURE_INVALID_PATCH_LEVEL,
            )
        }
        // Checked against this app's package name by KeystoreUtils; the log shows the local name,
        // not the attested application data.
        if (!KeystoreUtils.isValidApplicationId(keyDescription, context.packageName)) {
            logger.atError("KeyDescriptionExtractorImpl: Invalid application ID ${context.packageName}")
            return KeystoreVerifier.VerificationResult(
                KeystoreVerifier.AttestationStatus.FAILURE_INVALID_APPLICATION_ID,
            )
        }
        // attestationTime is the parsed active time, or the epoch when none was present.
        return KeystoreVerifier.VerificationResult(
            KeystoreVerifier.AttestationStatus.SUCCESS,
            verificationResult.publicKey,
            attestationTime,
        )
    }
}
