/*
 * Turns a peer's challenge into attestation data by asking the keystore signer for a certificate
 * chain over the challenge bytes and the given time, then copying each certificate's encoded form
 * into the proto. An empty challenge or a signer failure returns null, and on failure the keys
 * under the prefix are removed when the caller asks for it.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.shared.usecase.impl

import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.AttestationData
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.Challenge
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSignerException
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.shared.usecase.HandleAttestationUseCase
import com.google.protobuf.ByteString
import com.google.protobuf.Timestamp
import java.time.Instant

class HandleAttestationUseCaseImpl(
  private val logger: Logger,
  private val keystoreSigner: KeystoreSigner,
) : HandleAttestationUseCase {

  override suspend operator fun invoke(
    peerNodeId: String,
    challenge: Challenge,
    timestamp: Timestamp,
    keyPrefix: String,
    deleteKeysOnFailure: Boolean,
  ): AttestationData? {
    logger.atInfo("HandleAttestationUseCaseImpl: invoked for peerNodeId: $peerNodeId")
    // An empty challenge returns null before the signer is called, so no keys are created or
    // deleted.
    if (challenge.challengeData.isEmpty()) {
      logger.atWarning("HandleAttestationUseCaseImpl: Challenge is empty")
      return null
    }
    val attestationCertificateChain =
      try {
        // Seconds and nanos are joined into one Instant; for example, seconds 100 and nanos 5 give
        // 100 s plus 5 ns after the epoch.
        keystoreSigner.generateAttestationCertificateChain(
          keyPrefix,
          challenge.challengeData.toByteArray(),
          Instant.ofEpochSecond(timestamp.seconds, timestamp.nanos.toLong()),
          30,
        )
      } catch (e: KeystoreSignerException) {
        // Only KeystoreSignerException is caught here; other exceptions reach the caller without
        // any key deletion.
        logger.atWarning(
          "HandleAttestationUseCaseImpl: Failed to generate attestation certificate chain, deleting " +
            "keys: $deleteKeysOnFailure under prefix: $keyPrefix, exception: $e"
        )
        if (deleteKeysOnFailure) {
          keystoreSigner.deleteKeys(keyPrefix)
        }
        return null
      }
    // Certificates keep the order the signer returned them in.
    return AttestationData.newBuilder()
      .addAllCertificates(attestationCertificateChain.map { ByteString.copyFrom(it.encoded) })
      .build()
  }

  private companion object
}
