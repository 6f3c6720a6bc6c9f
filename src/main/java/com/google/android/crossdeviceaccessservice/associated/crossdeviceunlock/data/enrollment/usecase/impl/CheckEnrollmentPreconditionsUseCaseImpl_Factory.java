/*
 * Builds CheckEnrollmentPreconditionsUseCaseImpl for Dagger from four providers: Context, wearable
 * NodeClient, SensorRepository and Logger. create() captures the providers once. Each get()
 * resolves all four and passes them to newInstance, which runs the constructor, so every get()
 * returns a new use case object. The constructor is private, so create() is the only way to obtain
 * a factory.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.associated.shared.data.sensor.repository.SensorRepository;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckEnrollmentPreconditionsUseCaseImpl_Factory implements Factory<CheckEnrollmentPreconditionsUseCaseImpl> {
  /**
   * Providers are stored unresolved, and nothing is looked up until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NodeClient> nodeClientProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Kept private so that instances come only from create().
   */
  private CheckEnrollmentPreconditionsUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<NodeClient> nodeClientProvider, Provider<SensorRepository> sensorRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.nodeClientProvider = nodeClientProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckEnrollmentPreconditionsUseCaseImpl get() {
    // Arguments are resolved in the order Context, NodeClient, SensorRepository, Logger, which
    // matches the constructor's parameter order. A provider that throws stops the call before any
    // use case is built.
    return newInstance(contextProvider.get(), nodeClientProvider.get(), sensorRepositoryProvider.get(), loggerProvider.get());
  }

  public static CheckEnrollmentPreconditionsUseCaseImpl_Factory create(
      Provider<Context> contextProvider, Provider<NodeClient> nodeClientProvider,
      Provider<SensorRepository> sensorRepositoryProvider, Provider<Logger> loggerProvider) {
    return new CheckEnrollmentPreconditionsUseCaseImpl_Factory(contextProvider, nodeClientProvider, sensorRepositoryProvider, loggerProvider);
  }

  /**
   * Can be called directly with hand-built arguments, bypassing providers. It does no null checks
   * of its own.
   */
  public static CheckEnrollmentPreconditionsUseCaseImpl newInstance(Context context,
      NodeClient nodeClient, SensorRepository sensorRepository, Logger logger) {
    return new CheckEnrollmentPreconditionsUseCaseImpl(context, nodeClient, sensorRepository, logger);
  }
}
