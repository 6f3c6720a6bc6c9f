/*
 * Sets the logger, ioScope and onBodySensorRepository fields of a SensorEventReceiver, with one
 * static method for each field.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure;

import com.google.android.crossdeviceaccessservice.associated.shared.data.sensor.repository.SynchronizeSensorEventUser;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import kotlinx.coroutines.CoroutineScope;

public abstract class SensorEventReceiver_MembersInjector {
  public static void injectLogger(SensorEventReceiver instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectIoScope(SensorEventReceiver instance, CoroutineScope ioScope) {
    instance.ioScope = ioScope;
  }

  /**
   * The onBodySensorRepository field takes a SynchronizeSensorEventUser, and the value is stored
   * as given, with no null check.
   */
  public static void injectOnBodySensorRepository(SensorEventReceiver instance,
      SynchronizeSensorEventUser onBodySensorRepository) {
    instance.onBodySensorRepository = onBodySensorRepository;
  }
}
