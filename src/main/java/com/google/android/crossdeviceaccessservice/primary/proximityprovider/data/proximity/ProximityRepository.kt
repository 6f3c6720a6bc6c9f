package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity

interface ProximityRepository {
  suspend fun isProximityCheckingSupported(): Boolean

  suspend fun isProximityCheckingAvailable(): Boolean

  /**
   * Unlike anyWatchNearby, this may return null, and params may be null.
   */
  suspend fun isDeviceNearby(params: ProximityParams?): Boolean?

  suspend fun anyWatchNearby(timeoutMillis: Long, thresholdMeters: Double): Boolean
}
