/*
 * A single-method interface, so a lambda can supply it, that bridges the key attestation library's
 * Success result into KeystoreVerifier's own result type.
 */
package com.google.android.crossdeviceaccessservice.common.security

import com.android.keyattestation.verifier.VerificationResult.Success
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier.VerificationResult
import java.security.cert.X509Certificate
import java.time.Instant

/** Derives a [VerificationResult] from the key description of a certificate. */
fun interface KeyDescriptionExtractor {
  /**
   * Takes expirationInstant alongside the certificate, so the returned status can depend on time
   * as well as on the key description.
   */
  fun updateVerificationResultBasedOnKeyDescription(
    certificate: X509Certificate,
    result: Success,
    expirationInstant: Instant,
  ): VerificationResult
}
