package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.impl

import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.NfcUtils
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.ActiveRangingMethodResolver
import com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.repository.WatchRangingCapabilitiesRepository
import javax.inject.Inject

/**
 * Helper class checking the ranging capabilities of the primary and the watch, using NFC or UWB
 * depending on the active ranging method.
 */
class ActiveRangingMethodResolverImpl
/**
 * Both utilities are injected, but each call consults only one of them, chosen by
 * isNfcActiveFallback.
 */
@Inject
constructor(
  private val uwbRangingUtils: UwbRangingUtils,
  private val nfcUtils: NfcUtils,
  private val watchRangingCapabilitiesRepository: WatchRangingCapabilitiesRepository,
) : ActiveRangingMethodResolver {

  /** Retrieves whether the phone can perform ranging. */
  override fun isRangingMethodSupported(): Boolean {
    // Each check re-reads isNfcActiveFallback on every call, so the phone and watch checks always
    // follow the same method.
    return if (isNfcActiveFallback()) {
      nfcUtils.isRangingMethodSupported()
    } else {
      uwbRangingUtils.isRangingMethodSupported()
    }
  }

  /** Retrieves whether ranging is enabled on the phone. */
  override fun isRangingMethodEnabled(): Boolean {
    return if (isNfcActiveFallback()) {
      nfcUtils.isRangingMethodEnabled()
    } else {
      uwbRangingUtils.isRangingMethodEnabled()
    }
  }

  /** Retrieves whether there is any restriction to uwb/nfc usage. */
  override fun isRangingMethodRestricted(): Boolean {
    return if (isNfcActiveFallback()) {
      nfcUtils.isRangingMethodRestricted()
    } else {
      uwbRangingUtils.isRangingMethodRestricted()
    }
  }

  /** Retrieves whether the watch has the active ranging method enabled. */
  override suspend fun isWatchRangingMethodEnabled(watchId: String): Boolean? {
    // A null from the repository is returned unchanged rather than mapped to false.
    return if (isNfcActiveFallback()) {
      watchRangingCapabilitiesRepository.watchNfcRangingCapabilities(watchId)
    } else {
      watchRangingCapabilitiesRepository.watchUwbRangingCapabilities(watchId)
    }
  }

  // Always false here, so every check in this class takes the UWB branch and the NFC branches are
  // never reached.
  override fun isNfcActiveFallback(): Boolean {
    return false
  }
}
