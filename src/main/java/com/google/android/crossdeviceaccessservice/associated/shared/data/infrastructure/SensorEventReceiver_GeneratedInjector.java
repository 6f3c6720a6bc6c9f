/*
 * Declares the single method for injecting a SensorEventReceiver instance.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure;

public interface SensorEventReceiver_GeneratedInjector {
  void injectSensorEventReceiver(SensorEventReceiver sensorEventReceiver);
}
