package com.google.android.crossdeviceaccessservice.associated.shared.data.sensor.repository

import com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceSensorEvent

/**
 * A null result covers both the case with no stored event and the case of a failed read.
 */
interface SensorRepository {
  /**
   * Gets the last sensor event.
   *
   * @param authority: Determines the authority of the URI to get the last sensor event from. This
   *   authority will be the key to understand which is the sender of this sensor event.
   */
  suspend fun getLastSensorEvent(authority: String): CrossDeviceAccessServiceSensorEvent?
}
