/*
 * Builds CheckPreconditionUseCaseImpl objects for Dagger's dependency graph from seven providers,
 * one per constructor argument. create only stores the providers and does not call them. Each
 * later get() asks every provider for a value, in constructor-parameter order, and hands the
 * results to newInstance, which calls the constructor. newInstance can also be called on its own
 * with objects already at hand, skipping the providers. Nothing is cached here, so each get()
 * returns a new use case.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.precondition.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.ReportUnlockEventUseCase;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.precondition.CheckRecentUnlockWithStrongAuthUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.keyguard.repository.WatchKeyguardRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.sensor.repository.SensorRepository;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckPreconditionUseCaseImpl_Factory implements Factory<CheckPreconditionUseCaseImpl> {
  /**
   * Providers are held unresolved and none is called until get(), so building the factory builds
   * none of the dependencies.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<NodeClient> nodeClientProvider;

  private final Provider<SensorRepository> onBodySensorRepositoryProvider;

  private final Provider<WatchKeyguardRepository> watchKeyguardRepositoryProvider;

  /**
   * The strong-auth recency checker is requested by the CheckRecentUnlockWithStrongAuthUseCase
   * type, so whatever the graph binds to that type is what the use case receives.
   */
  private final Provider<CheckRecentUnlockWithStrongAuthUseCase> checkRecentUnlockWithStrongAuthUseCaseProvider;

  private final Provider<ReportUnlockEventUseCase> reportUnlockEventUseCaseProvider;

  /**
   * Private, so instances come only through create. No provider is null-checked here, so a null
   * one passes construction and fails with a NullPointerException only when get() dereferences it.
   */
  private CheckPreconditionUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<NodeClient> nodeClientProvider,
      Provider<SensorRepository> onBodySensorRepositoryProvider,
      Provider<WatchKeyguardRepository> watchKeyguardRepositoryProvider,
      Provider<CheckRecentUnlockWithStrongAuthUseCase> checkRecentUnlockWithStrongAuthUseCaseProvider,
      Provider<ReportUnlockEventUseCase> reportUnlockEventUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.nodeClientProvider = nodeClientProvider;
    this.onBodySensorRepositoryProvider = onBodySensorRepositoryProvider;
    this.watchKeyguardRepositoryProvider = watchKeyguardRepositoryProvider;
    this.checkRecentUnlockWithStrongAuthUseCaseProvider = checkRecentUnlockWithStrongAuthUseCaseProvider;
    this.reportUnlockEventUseCaseProvider = reportUnlockEventUseCaseProvider;
  }

  @Override
  public CheckPreconditionUseCaseImpl get() {
    // Java evaluates arguments left to right, so the providers run in this order. If one of them
    // throws, the later ones are not called and no use case is built.
    return newInstance(loggerProvider.get(), enrollmentRepositoryProvider.get(), nodeClientProvider.get(), onBodySensorRepositoryProvider.get(), watchKeyguardRepositoryProvider.get(), checkRecentUnlockWithStrongAuthUseCaseProvider.get(), reportUnlockEventUseCaseProvider.get());
  }

  public static CheckPreconditionUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<NodeClient> nodeClientProvider,
      Provider<SensorRepository> onBodySensorRepositoryProvider,
      Provider<WatchKeyguardRepository> watchKeyguardRepositoryProvider,
      Provider<CheckRecentUnlockWithStrongAuthUseCase> checkRecentUnlockWithStrongAuthUseCaseProvider,
      Provider<ReportUnlockEventUseCase> reportUnlockEventUseCaseProvider) {
    return new CheckPreconditionUseCaseImpl_Factory(loggerProvider, enrollmentRepositoryProvider, nodeClientProvider, onBodySensorRepositoryProvider, watchKeyguardRepositoryProvider, checkRecentUnlockWithStrongAuthUseCaseProvider, reportUnlockEventUseCaseProvider);
  }

  /**
   * Argument order must follow the CheckPreconditionUseCaseImpl constructor. All seven types
   * differ, so a reordered call fails to compile rather than silently mixing up dependencies.
   */
  public static CheckPreconditionUseCaseImpl newInstance(Logger logger,
      EnrollmentRepository enrollmentRepository, NodeClient nodeClient,
      SensorRepository onBodySensorRepository, WatchKeyguardRepository watchKeyguardRepository,
      CheckRecentUnlockWithStrongAuthUseCase checkRecentUnlockWithStrongAuthUseCase,
      ReportUnlockEventUseCase reportUnlockEventUseCase) {
    return new CheckPreconditionUseCaseImpl(logger, enrollmentRepository, nodeClient, onBodySensorRepository, watchKeyguardRepository, checkRecentUnlockWithStrongAuthUseCase, reportUnlockEventUseCase);
  }
}
