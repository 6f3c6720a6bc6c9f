package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.shared.usecase

import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.AttestationData
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.Challenge
import com.google.protobuf.Timestamp

/** Use case for generating attestation data for a given challenge. */
interface HandleAttestationUseCase {
  /** Returns attestation data for [challenge], or null if it is empty or attestation fails. */
  suspend operator fun invoke(
    peerNodeId: String,
    challenge: Challenge,
    timestamp: Timestamp,
    keyPrefix: String,
    deleteKeysOnFailure: Boolean,
  ): AttestationData?
}
