package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging

/** Indicates that the crossdevice unlock tried and failed to disable local APM */
data object DisableLocalApmFailure : CrossDeviceUnlockEvent
