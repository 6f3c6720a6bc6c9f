/*
 * Provides the sensor type the on-body repository is built with. It needs no inputs, so create()
 * hands out one shared factory from a lazily loaded holder, and each get() asks the module's
 * companion again.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.sensor.module;

import com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceSensorEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensorAppModule_Companion_ProvideSensorTypeUsedForRepositoryFactory implements Factory<CrossDeviceAccessServiceSensorEvent.SensorType> {
  @Override
  public CrossDeviceAccessServiceSensorEvent.SensorType get() {
    return provideSensorTypeUsedForRepository();
  }

  public static SensorAppModule_Companion_ProvideSensorTypeUsedForRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrossDeviceAccessServiceSensorEvent.SensorType provideSensorTypeUsedForRepository() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // sensor type.
    return Preconditions.checkNotNullFromProvides(SensorAppModule.Companion.provideSensorTypeUsedForRepository());
  }

  private abstract static class InstanceHolder {
    static final SensorAppModule_Companion_ProvideSensorTypeUsedForRepositoryFactory INSTANCE = new SensorAppModule_Companion_ProvideSensorTypeUsedForRepositoryFactory();
  }
}
