package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.communication

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.WearDevice

/** Finds an eligible wear device */
interface EligibleDeviceFinder {
  /**
   * Finds an eligible wear device.
   *
   * @param weCheckEnrollmentAndAuthStatus if true, checks for enrollment and authentication status
   * @return the eligible WearDevice or null if no eligible device is found.
   */
  suspend fun findEligibleDevice(weCheckEnrollmentAndAuthStatus: Boolean): WearDevice?
}
