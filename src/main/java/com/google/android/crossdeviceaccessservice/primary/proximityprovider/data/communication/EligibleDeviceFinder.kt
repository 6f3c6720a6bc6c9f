package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.communication

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.WearDevice

/** Finds an eligible wear device */
interface EligibleDeviceFinder {
  /**
   * Finds an eligible wear device.
   *
   * @param checkProximityAvailable if true, checks that the device is nearby and eligible
   * @return the eligible WearDevice, or null and a non-zero error code if none is found.
   */
  suspend fun findEligibleDevice(checkProximityAvailable: Boolean): Pair<WearDevice?, Int>
}
