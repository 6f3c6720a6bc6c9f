package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.precondition.impl;

import com.google.android.crossdeviceaccessservice.associated.shared.data.sensor.repository.SensorRepository;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Factory class for creating {@link CheckOnBodyUseCaseImpl} instances. */
public final class CheckOnBodyUseCaseImpl_Factory implements Factory<CheckOnBodyUseCaseImpl> {
  /**
   * Providers are only stored here. No dependency is created until get() runs.
   */
  private final Provider<Logger> loggerProvider;
  private final Provider<SensorRepository> sensorRepositoryProvider;
  private final Provider<NodeClient> nodeClientProvider;

  private CheckOnBodyUseCaseImpl_Factory(
      Provider<Logger> loggerProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<NodeClient> nodeClientProvider
  ) {
    this.loggerProvider = loggerProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.nodeClientProvider = nodeClientProvider;
  }

  /**
   * Each call resolves all three providers in constructor-parameter order and returns a new
   * CheckOnBodyUseCaseImpl. Instances are shared only if a provider itself returns the same
   * object.
   */
  @Override
  public CheckOnBodyUseCaseImpl get() {
    return newInstance(
        loggerProvider.get(),
        sensorRepositoryProvider.get(),
        nodeClientProvider.get());
  }

  /**
   * Creates a factory for {@link CheckOnBodyUseCaseImpl} with the injected dependencies.
   *
   * @param loggerProvider A provider for the {@link Logger} instance.
   * @param sensorRepositoryProvider A provider for the {@link SensorRepository} instance.
   * @param nodeClientProvider A provider for the {@link NodeClient} instance.
   * @return A new factory instance.
   */
  public static CheckOnBodyUseCaseImpl_Factory create(
      Provider<Logger> loggerProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<NodeClient> nodeClientProvider
  ) {
    // The constructor is private, so this is the only way to build the factory. The providers are
    // not checked for null here.
    return new CheckOnBodyUseCaseImpl_Factory(
        loggerProvider,
        sensorRepositoryProvider,
        nodeClientProvider);
  }

  /**
   * Manually constructs a {@link CheckOnBodyUseCaseImpl} instance with the given dependencies.
   *
   * @param logger The injected {@link Logger} instance.
   * @param sensorRepository The injected {@link SensorRepository} instance.
   * @param nodeClient The injected {@link NodeClient} instance.
   * @return A new instance of {@link CheckOnBodyUseCaseImpl}.
   */
  public static CheckOnBodyUseCaseImpl newInstance(
      Logger logger, SensorRepository sensorRepository, NodeClient nodeClient) {
    return new CheckOnBodyUseCaseImpl(logger, sensorRepository, nodeClient);
  }
}
