/*
 * Declares suspend proximity queries. Three of them return Int status codes, and only the support
 * check returns a Boolean.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity

interface ProximityRepository {
  suspend fun isProximityCheckingSupported(): Boolean

  suspend fun isProximityCheckingAvailable(): Int

  suspend fun isDeviceNearby(params: ProximityParams): Int

  suspend fun anyWatchNearby(timeoutMillis: Long, thresholdMeters: Double): Int
}
