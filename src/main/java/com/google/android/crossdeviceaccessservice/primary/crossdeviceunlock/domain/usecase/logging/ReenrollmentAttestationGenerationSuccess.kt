package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging

/** Indicates that the crossdevice unlock succeeded generating an attestation */
data object ReenrollmentAttestationGenerationSuccess : CrossDeviceUnlockEvent
