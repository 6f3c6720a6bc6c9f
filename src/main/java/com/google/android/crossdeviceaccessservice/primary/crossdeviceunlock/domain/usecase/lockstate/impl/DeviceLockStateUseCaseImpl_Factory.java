/*
 * Builds DeviceLockStateUseCaseImpl from six dependencies, including a
 * HandleAutoAndPromoEnrollmentUseCase, a TriggerCrossDeviceUnlockUseCase and a CoroutineScope.
 * create() wraps the providers in a factory. get() resolves each one in constructor order and
 * passes the values to newInstance(), which invokes the constructor directly with no module in
 * between.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.precondition.TriggerCrossDeviceUnlockUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.eligibility.ReportEligibleDeviceUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.HandleAutoAndPromoEnrollmentUseCase;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stores providers only, so the factory can be built before any of its dependencies exist. Nothing
 * is resolved until get().
 */
public final class DeviceLockStateUseCaseImpl_Factory implements Factory<DeviceLockStateUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ReportEligibleDeviceUseCase> reportEligibleDeviceUseCaseProvider;

  private final Provider<NodeClient> nodeClientProvider;

  /**
   * Its value type is what the HandleAutoAndPromoEnrollment factory returns. Resolving it in get()
   * may therefore build that use case in turn and, through it, an AutoEnrollmentUseCase.
   */
  private final Provider<HandleAutoAndPromoEnrollmentUseCase> handleAutoAndPromoEnrollmentUseCaseProvider;

  private final Provider<TriggerCrossDeviceUnlockUseCase> triggerCrossDeviceUnlockUseCaseProvider;

  /**
   * The scope comes from outside, and this factory neither creates nor cancels it.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private DeviceLockStateUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<ReportEligibleDeviceUseCase> reportEligibleDeviceUseCaseProvider,
      Provider<NodeClient> nodeClientProvider,
      Provider<HandleAutoAndPromoEnrollmentUseCase> handleAutoAndPromoEnrollmentUseCaseProvider,
      Provider<TriggerCrossDeviceUnlockUseCase> triggerCrossDeviceUnlockUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.loggerProvider = loggerProvider;
    this.reportEligibleDeviceUseCaseProvider = reportEligibleDeviceUseCaseProvider;
    this.nodeClientProvider = nodeClientProvider;
    this.handleAutoAndPromoEnrollmentUseCaseProvider = handleAutoAndPromoEnrollmentUseCaseProvider;
    this.triggerCrossDeviceUnlockUseCaseProvider = triggerCrossDeviceUnlockUseCaseProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Every call returns a new DeviceLockStateUseCaseImpl. The providers are asked logger first and
   * scope last, and a throw from any of them stops construction.
   */
  @Override
  public DeviceLockStateUseCaseImpl get() {
    return newInstance(loggerProvider.get(), reportEligibleDeviceUseCaseProvider.get(), nodeClientProvider.get(), handleAutoAndPromoEnrollmentUseCaseProvider.get(), triggerCrossDeviceUnlockUseCaseProvider.get(), scopeProvider.get());
  }

  public static DeviceLockStateUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<ReportEligibleDeviceUseCase> reportEligibleDeviceUseCaseProvider,
      Provider<NodeClient> nodeClientProvider,
      Provider<HandleAutoAndPromoEnrollmentUseCase> handleAutoAndPromoEnrollmentUseCaseProvider,
      Provider<TriggerCrossDeviceUnlockUseCase> triggerCrossDeviceUnlockUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new DeviceLockStateUseCaseImpl_Factory(loggerProvider, reportEligibleDeviceUseCaseProvider, nodeClientProvider, handleAutoAndPromoEnrollmentUseCaseProvider, triggerCrossDeviceUnlockUseCaseProvider, scopeProvider);
  }

  /**
   * Skips the providers entirely, so a caller can build the use case from objects it already
   * holds.
   */
  public static DeviceLockStateUseCaseImpl newInstance(Logger logger,
      ReportEligibleDeviceUseCase reportEligibleDeviceUseCase, NodeClient nodeClient,
      HandleAutoAndPromoEnrollmentUseCase handleAutoAndPromoEnrollmentUseCase,
      TriggerCrossDeviceUnlockUseCase triggerCrossDeviceUnlockUseCase, CoroutineScope scope) {
    return new DeviceLockStateUseCaseImpl(logger, reportEligibleDeviceUseCase, nodeClient, handleAutoAndPromoEnrollmentUseCase, triggerCrossDeviceUnlockUseCase, scope);
  }
}
