/*
 * Supplies one SensorType value to the Hilt singleton graph, so a class that injects a SensorType,
 * such as the on-body repository, gets the low-latency off-body detection type.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.sensor.module

import com.google.android.crossdeviceaccessservice.primary.shared.protos.CrossDeviceAccessServiceSensorEvent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Provides the sensor type used for on-body detection. */
@Module
@InstallIn(SingletonComponent::class)
interface SensorAppModule {
  companion object {
    @Provides
    fun provideSensorType(): CrossDeviceAccessServiceSensorEvent.SensorType {
      // The enum's string form becomes a path segment in the repository's data item URI, so
      // changing this value changes which item is read.
      return CrossDeviceAccessServiceSensorEvent.SensorType.TYPE_LOW_LATENCY_OFFBODY_DETECT
    }
  }
}
