/*
 * Assembles an OnBodySensorRepositoryImpl from a wearable DataClient, an IO coroutine scope, a
 * Logger and a sensor type, each drawn from its own provider. create() stores the four providers,
 * and get() reads all four on every call and hands the values to newInstance(), so each call
 * builds a fresh repository.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.sensor.repository;

import com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceSensorEvent;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.DataClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OnBodySensorRepositoryImpl_Factory implements Factory<OnBodySensorRepositoryImpl> {
  private final Provider<DataClient> dataClientProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Feeds the fourth constructor argument. It is read on each get() rather than cached, so a
   * provider that returns differing values yields repositories with differing types.
   */
  private final Provider<CrossDeviceAccessServiceSensorEvent.SensorType> sensorTypeUsedForRepositoryProvider;

  private OnBodySensorRepositoryImpl_Factory(Provider<DataClient> dataClientProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<Logger> loggerProvider,
      Provider<CrossDeviceAccessServiceSensorEvent.SensorType> sensorTypeUsedForRepositoryProvider) {
    this.dataClientProvider = dataClientProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.loggerProvider = loggerProvider;
    this.sensorTypeUsedForRepositoryProvider = sensorTypeUsedForRepositoryProvider;
  }

  @Override
  public OnBodySensorRepositoryImpl get() {
    // This order matches newInstance() and the repository constructor, which take the values by
    // position.
    return newInstance(dataClientProvider.get(), ioScopeProvider.get(), loggerProvider.get(), sensorTypeUsedForRepositoryProvider.get());
  }

  public static OnBodySensorRepositoryImpl_Factory create(
      Provider<DataClient> dataClientProvider, Provider<CoroutineScope> ioScopeProvider,
      Provider<Logger> loggerProvider,
      Provider<CrossDeviceAccessServiceSensorEvent.SensorType> sensorTypeUsedForRepositoryProvider) {
    return new OnBodySensorRepositoryImpl_Factory(dataClientProvider, ioScopeProvider, loggerProvider, sensorTypeUsedForRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four values build the repository without wrapping them in
   * providers.
   */
  public static OnBodySensorRepositoryImpl newInstance(DataClient dataClient,
      CoroutineScope ioScope, Logger logger,
      CrossDeviceAccessServiceSensorEvent.SensorType sensorTypeUsedForRepository) {
    return new OnBodySensorRepositoryImpl(dataClient, ioScope, logger, sensorTypeUsedForRepository);
  }
}
