package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging

/** Indicates the unlock attempt was cancelled */
data object UnlockCancelled : UnlockActionResult
