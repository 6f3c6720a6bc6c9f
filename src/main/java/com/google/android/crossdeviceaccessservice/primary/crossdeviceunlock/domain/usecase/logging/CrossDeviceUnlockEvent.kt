package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging

/** Cross Device Unlock events to be reported. */
sealed interface CrossDeviceUnlockEvent {
  /** Authorized phone APM disabled. */
  data object DisableLocalApmSuccess : CrossDeviceUnlockEvent

  /** Authorized phone APM could not be disabled. */
  data object DisableLocalApmFailure : CrossDeviceUnlockEvent

  /** Authorized phone reported failure to enable local ranging method. */
  data class EnableLocalRangingMethodFailure(val rangingMethod: RangingMethod) :
    CrossDeviceUnlockEvent
  /** Authorized phone reported an enabled local ranging method. */
  data class EnableLocalRangingMethodSuccess(val rangingMethod: RangingMethod) :
    CrossDeviceUnlockEvent

  /** Indicates that the crossdevice unlock succeeded generating an attestation */
  data object ReenrollmentAttestationGenerationSuccess : CrossDeviceUnlockEvent

  /** Indicates that the crossdevice unlock tried and failed to generate an attestation */
  data object ReenrollmentAttestationGenerationFailure : CrossDeviceUnlockEvent

  /** Types of ranging method for logging. */
  enum class RangingMethod(private val method: Int) {
    /**
     * Each entry carries a distinct integer code, with 0 reserved for unspecified; a new method
     * needs a code not already in use.
     */
    RANGING_METHOD_UNSPECIFIED(0),
    RANGING_METHOD_UWB(1),
    RANGING_METHOD_BTCS(2),
  }
}
