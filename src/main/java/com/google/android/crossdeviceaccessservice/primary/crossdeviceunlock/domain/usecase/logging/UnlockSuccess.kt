package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging

/** Indicates the unlock succeeded */
data object UnlockSuccess : UnlockActionResult
