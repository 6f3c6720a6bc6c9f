package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate

interface SignChallengeUseCase {

  /**
   * Signs challenge together with syncKey using the key under keyAliasPrefix; returns the
   * signature, or null when signing fails.
   */
  suspend operator fun invoke(
    challenge: ByteArray,
    syncKey: ByteArray,
    keyAliasPrefix: String,
  ): ByteArray?
}
