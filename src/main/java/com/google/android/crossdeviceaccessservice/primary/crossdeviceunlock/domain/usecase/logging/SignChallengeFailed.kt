package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging

/** Indicates that the sign challenge failed */
data object SignChallengeFailed : UnlockActionResult
