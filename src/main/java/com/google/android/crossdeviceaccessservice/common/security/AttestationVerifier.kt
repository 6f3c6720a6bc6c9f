package com.google.android.crossdeviceaccessservice.common.security

import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier.VerificationResult
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate

/** Having a single abstract method lets a lambda implement it. */
fun interface AttestationVerifier {
  fun verifyAttestation(
    chain: List<X509Certificate>,
    challenge: ByteArray,
    trustedRootCertificates: Set<TrustAnchor>,
  ): VerificationResult
}
