/*
 * Supplies CheckPreconditionUseCaseImpl to Dagger by resolving ten dependencies and passing them
 * to its constructor in a fixed order. The factory is made only through create, which stores the
 * providers without calling them. Each later get call asks every provider for a value right away,
 * with no Lazy deferral, then delegates to newInstance. Nothing here caches, so every get returns
 * a new use case; whether one is shared depends on how the factory is wired outside this class.
 * The arguments in get must stay in the same order as the parameters of newInstance.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.precondition.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository.DeviceLockRepository;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CheckPauseDurationExpiredUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.data.connection.ConnectionRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.sensor.repository.SensorRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.trustedplaces.TrustedPlacesRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, so the object graph can request the use case through get like any
 * other provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckPreconditionUseCaseImpl_Factory implements Factory<CheckPreconditionUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NodeClient> nodeClientProvider;

  private final Provider<DeviceLockRepository> deviceLockRepositoryProvider;

  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  // Its value fills the seventh constructor slot, which is named onBodySensorRepository.
  private final Provider<SensorRepository> onBodySensorRepositoryProvider;

  private final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  private final Provider<TrustedPlacesRepository> trustedPlacesRepositoryProvider;

  // Last constructor argument. A new dependency of the use case needs a matching field,
  // constructor parameter, create parameter and get argument here.
  private final Provider<CheckPauseDurationExpiredUseCase> checkPauseDurationExpiredUseCaseProvider;

  // Private so that instances come only from create. It stores each provider without calling it,
  // so no dependency is built until get runs.
  private CheckPreconditionUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<NodeClient> nodeClientProvider,
      Provider<DeviceLockRepository> deviceLockRepositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<SensorRepository> onBodySensorRepositoryProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<TrustedPlacesRepository> trustedPlacesRepositoryProvider,
      Provider<CheckPauseDurationExpiredUseCase> checkPauseDurationExpiredUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.nodeClientProvider = nodeClientProvider;
    this.deviceLockRepositoryProvider = deviceLockRepositoryProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.onBodySensorRepositoryProvider = onBodySensorRepositoryProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
    this.trustedPlacesRepositoryProvider = trustedPlacesRepositoryProvider;
    this.checkPauseDurationExpiredUseCaseProvider = checkPauseDurationExpiredUseCaseProvider;
  }

  @Override
  public CheckPreconditionUseCaseImpl get() {
    // Calls all ten providers in parameter order before constructing anything. If any provider
    // throws, the exception propagates and no use case is built. Each successful call yields a new
    // CheckPreconditionUseCaseImpl.
    return newInstance(contextProvider.get(), loggerProvider.get(), nodeClientProvider.get(), deviceLockRepositoryProvider.get(), connectionRepositoryProvider.get(), enrollmentRepositoryProvider.get(), onBodySensorRepositoryProvider.get(), checkPermissionUseCaseProvider.get(), trustedPlacesRepositoryProvider.get(), checkPauseDurationExpiredUseCaseProvider.get());
  }

  // Static entry point used to wire the factory. It does no validation, so a null provider fails
  // only later, when get calls it.
  public static CheckPreconditionUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<NodeClient> nodeClientProvider,
      Provider<DeviceLockRepository> deviceLockRepositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<SensorRepository> onBodySensorRepositoryProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<TrustedPlacesRepository> trustedPlacesRepositoryProvider,
      Provider<CheckPauseDurationExpiredUseCase> checkPauseDurationExpiredUseCaseProvider) {
    return new CheckPreconditionUseCaseImpl_Factory(contextProvider, loggerProvider, nodeClientProvider, deviceLockRepositoryProvider, connectionRepositoryProvider, enrollmentRepositoryProvider, onBodySensorRepositoryProvider, checkPermissionUseCaseProvider, trustedPlacesRepositoryProvider, checkPauseDurationExpiredUseCaseProvider);
  }

  // Builds the use case directly from ready values and bypasses the providers. get relies on it,
  // so the constructor call exists in one place.
  public static CheckPreconditionUseCaseImpl newInstance(Context context, Logger logger,
      NodeClient nodeClient, DeviceLockRepository deviceLockRepository,
      ConnectionRepository connectionRepository, EnrollmentRepository enrollmentRepository,
      SensorRepository onBodySensorRepository, CheckPermissionUseCase checkPermissionUseCase,
      TrustedPlacesRepository trustedPlacesRepository,
      CheckPauseDurationExpiredUseCase checkPauseDurationExpiredUseCase) {
    return new CheckPreconditionUseCaseImpl(context, logger, nodeClient, deviceLockRepository, connectionRepository, enrollmentRepository, onBodySensorRepository, checkPermissionUseCase, trustedPlacesRepository, checkPauseDurationExpiredUseCase);
  }
}
