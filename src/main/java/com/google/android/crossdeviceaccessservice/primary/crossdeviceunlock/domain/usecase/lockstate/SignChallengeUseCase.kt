package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate

interface SignChallengeUseCase {

  /**
   * Signs adData together with syncKey using the key under keyAlias; returns the signature, or
   * null when signing fails.
   */
  suspend operator fun invoke(
    adData: ByteArray,
    syncKey: ByteArray,
    keyAlias: String,
  ): ByteArray?
}
