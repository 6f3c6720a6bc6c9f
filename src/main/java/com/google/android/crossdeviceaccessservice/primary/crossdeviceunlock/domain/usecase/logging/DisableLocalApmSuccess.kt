package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging

/** Indicates that the crossdevice unlock successfully disabled local APM */
data object DisableLocalApmSuccess : CrossDeviceUnlockEvent
