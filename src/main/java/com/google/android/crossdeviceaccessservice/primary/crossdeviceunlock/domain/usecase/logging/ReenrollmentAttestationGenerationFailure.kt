package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging

/** Indicates that the crossdevice unlock tried and failed to generate an attestation */
data object ReenrollmentAttestationGenerationFailure : CrossDeviceUnlockEvent
