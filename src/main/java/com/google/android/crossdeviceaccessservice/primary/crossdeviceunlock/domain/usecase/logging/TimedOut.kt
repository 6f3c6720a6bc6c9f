package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging

/** Indicates the unlock attempt timed out */
data object TimedOut : UnlockActionResult
