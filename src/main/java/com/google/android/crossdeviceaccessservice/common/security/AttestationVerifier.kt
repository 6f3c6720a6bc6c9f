package com.google.android.crossdeviceaccessservice.common.security

import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier.VerificationResult

/**
 * Having a single abstract method lets a lambda implement it; every argument and the result may be
 * null.
 */
fun interface AttestationVerifier {
  fun verifyAttestation(
    certificateChain: List<ByteArray?>,
    attestationChallenge: ByteArray?,
    expectedAttestedPackageWithCerts: Set<AttestedPackageInfo?>?,
  ): VerificationResult?
}
