/*
 * Constructs OnBodySensorRepositoryImpl for Dagger from four providers: a DataClient, a
 * CoroutineScope, a Logger and a CrossDeviceAccessServiceSensorEvent.SensorType. The create method
 * stores the providers. Each get call takes one value from each provider, in that order, and
 * passes them to newInstance, which runs the constructor. The sensor type comes from whatever
 * provider the caller wires in.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.sensor.repository;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.protos.CrossDeviceAccessServiceSensorEvent;
import com.google.android.gms.wearable.DataClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OnBodySensorRepositoryImpl_Factory implements Factory<OnBodySensorRepositoryImpl> {
  private final Provider<DataClient> dataClientProvider;

  /**
   * The scope is passed to the repository unchanged; this factory starts nothing on it.
   */
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CrossDeviceAccessServiceSensorEvent.SensorType> sensorTypeProvider;

  private OnBodySensorRepositoryImpl_Factory(Provider<DataClient> dataClientProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<Logger> loggerProvider,
      Provider<CrossDeviceAccessServiceSensorEvent.SensorType> sensorTypeProvider) {
    this.dataClientProvider = dataClientProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.loggerProvider = loggerProvider;
    this.sensorTypeProvider = sensorTypeProvider;
  }

  @Override
  public OnBodySensorRepositoryImpl get() {
    // Each call reads all four providers again and returns a new repository, so two calls may
    // receive different scopes or sensor types if their providers return different values.
    return newInstance(dataClientProvider.get(), ioScopeProvider.get(), loggerProvider.get(), sensorTypeProvider.get());
  }

  public static OnBodySensorRepositoryImpl_Factory create(Provider<DataClient> dataClientProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<Logger> loggerProvider,
      Provider<CrossDeviceAccessServiceSensorEvent.SensorType> sensorTypeProvider) {
    return new OnBodySensorRepositoryImpl_Factory(dataClientProvider, ioScopeProvider, loggerProvider, sensorTypeProvider);
  }

  /**
   * Lets callers build the repository directly from ready values, with no providers involved.
   */
  public static OnBodySensorRepositoryImpl newInstance(DataClient dataClient, CoroutineScope ioScope,
      Logger logger, CrossDeviceAccessServiceSensorEvent.SensorType sensorType) {
    return new OnBodySensorRepositoryImpl(dataClient, ioScope, logger, sensorType);
  }
}
