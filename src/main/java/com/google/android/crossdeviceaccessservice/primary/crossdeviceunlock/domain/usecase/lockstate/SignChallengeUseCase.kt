package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate

interface SignChallengeUseCase {

  /**
   * Uses challenge, sharedSecret and deviceId together; the outcome is an UnlockAttemptResult.
   */
  suspend operator fun invoke(
    challenge: ByteArray,
    sharedSecret: ByteArray,
    deviceId: String,
  ): UnlockAttemptResult
}
