package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate

/** The usecase for checking the proximity of the remote host communicating with the user. */
interface ProximityUseCase {
  /**
   * PROXIMITY_CHECK_UNKNOWN is first, so its ordinal is 0. Reordering entries changes every
   * ordinal.
   */
  enum class ProximityCheckType {
    PROXIMITY_CHECK_UNKNOWN,
    PROXIMITY_CHECK_MANUAL,
    PROXIMITY_CHECK_NFC,
    PROXIMITY_CHECK_RANGING,
  }

  suspend operator fun invoke(deviceId: String, payload: ByteArray): Pair<ProximityCheckType, Boolean>
}
