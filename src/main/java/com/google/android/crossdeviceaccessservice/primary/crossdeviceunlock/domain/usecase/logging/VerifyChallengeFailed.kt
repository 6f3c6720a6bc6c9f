package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging

/** Indicates that the challenge reply failed to verify */
data object VerifyChallengeFailed : UnlockActionResult
