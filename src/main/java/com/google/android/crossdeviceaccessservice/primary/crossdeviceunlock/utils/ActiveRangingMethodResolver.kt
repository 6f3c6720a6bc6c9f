package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils

/** Helper class for checking the ranging capabilities of the primary and the watch. */
interface ActiveRangingMethodResolver {

  /** Retrieves whether the phone can perform ranging. */
  fun isRangingMethodSupported(): Boolean

  /** Retrieves whether ranging is enabled on the phone. */
  fun isRangingMethodEnabled(): Boolean

  /** Retrieves whether there is any restriction to uwb/nfc usage. */
  fun isRangingMethodRestricted(): Boolean

  /** Retrieves whether the watch has the active ranging method enabled. */
  suspend fun isWatchRangingMethodEnabled(watchId: String): Boolean?

  /** Whether NFC is used for ranging instead of UWB. */
  fun isNfcActiveFallback(): Boolean
}
