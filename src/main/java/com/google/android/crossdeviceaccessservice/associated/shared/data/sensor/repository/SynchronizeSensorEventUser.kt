package com.google.android.crossdeviceaccessservice.associated.shared.data.sensor.repository

import com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceSensorEvent

/**
 * Extends SensorRepository so one binding both publishes events and reads the last event stored
 * for a given authority.
 */
interface SynchronizeSensorEventUser : SensorRepository {
  /** Synchronizes the sensor event to the other connected devices. */
  suspend fun synchronizeSensorEvent(sensorEvent: CrossDeviceAccessServiceSensorEvent)

  /**
   * Gets called when the sensor event sync operation times out, to give implementations a chance
   * to perform some cleanup if needed.
   *
   * @param sensorEvent: Sensor event that timed out.
   */
  suspend fun synchronizeSensorEventTimeout(sensorEvent: CrossDeviceAccessServiceSensorEvent)
}
