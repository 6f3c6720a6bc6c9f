/*
 * Exposes the sensor type from SensorAppModule.Companion as a Dagger factory with no inputs. The
 * create method returns one shared instance from the holder class, and every get call asks the
 * companion again.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.sensor.module;

import com.google.android.crossdeviceaccessservice.primary.shared.protos.CrossDeviceAccessServiceSensorEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensorAppModule_Companion_ProvideSensorTypeFactory implements Factory<CrossDeviceAccessServiceSensorEvent.SensorType> {
  @Override
  public CrossDeviceAccessServiceSensorEvent.SensorType get() {
    return provideSensorType();
  }

  public static SensorAppModule_Companion_ProvideSensorTypeFactory create() {
    return SensorAppModule_Companion_ProvideSensorTypeFactory$InstanceHolder.INSTANCE;
  }

  public static CrossDeviceAccessServiceSensorEvent.SensorType provideSensorType() {
    // If the companion returns null, checkNotNullFromProvides throws rather than passing null on
    // to dependents.
    return Preconditions.checkNotNullFromProvides(SensorAppModule.Companion.provideSensorType());
  }
}
