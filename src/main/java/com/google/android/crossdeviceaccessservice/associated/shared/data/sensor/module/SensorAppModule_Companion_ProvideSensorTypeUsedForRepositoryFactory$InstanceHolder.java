package com.google.android.crossdeviceaccessservice.associated.shared.data.sensor.module;

/**
 * The holder defers creating the shared factory until create() first touches it.
 */
abstract class SensorAppModule_Companion_ProvideSensorTypeUsedForRepositoryFactory$InstanceHolder {
  static final SensorAppModule_Companion_ProvideSensorTypeUsedForRepositoryFactory INSTANCE = new SensorAppModule_Companion_ProvideSensorTypeUsedForRepositoryFactory();
}
