/*
 * Holds the one shared ProvideSensorTypeFactory, which is created when create first reads
 * INSTANCE.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.sensor.module;

abstract class SensorAppModule_Companion_ProvideSensorTypeFactory$InstanceHolder {
  static final SensorAppModule_Companion_ProvideSensorTypeFactory INSTANCE = new SensorAppModule_Companion_ProvideSensorTypeFactory();
}
