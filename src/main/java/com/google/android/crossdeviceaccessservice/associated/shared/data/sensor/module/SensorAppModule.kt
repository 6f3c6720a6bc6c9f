/*
 * Supplies, in the singleton component, the sensor type that OnBodySensorRepositoryImpl injects to
 * choose its data path and the only event type it accepts.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.sensor.module

import com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceSensorEvent.SensorType
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Hilt module providing the sensor type used by the sensor repository. */
@Module
@InstallIn(SingletonComponent::class)
interface SensorAppModule {
  companion object {
    /**
     * Always provides the low-latency off-body detection type.
     */
    @Provides
    fun provideSensorTypeUsedForRepository(): SensorType =
      SensorType.TYPE_LOW_LATENCY_OFFBODY_DETECT
  }
}
