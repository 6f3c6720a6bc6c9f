package com.google.android.crossdeviceaccessservice.primary.shared.data.sensor.repository

/** An interface to represent sensor repository */
interface SensorRepository {
  /**
   * Gets the current wrist state of the device with the given node id.
   *
   * @return True if the device is in on-wrist state, false otherwise
   */
  suspend fun watchOnBodyState(nodeId: String): Boolean
}
