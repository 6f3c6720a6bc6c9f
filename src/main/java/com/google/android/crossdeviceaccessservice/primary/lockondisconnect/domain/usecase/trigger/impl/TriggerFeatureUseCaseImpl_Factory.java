/*
 * Builds TriggerFeatureUseCaseImpl objects for Dagger from a logger, a precondition-checking use
 * case and a grace-period lock use case. create wraps the three providers in a factory. Each get
 * resolves every provider once and passes the values to newInstance, which calls the constructor,
 * so every call returns a new object.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.precondition.CheckPreconditionUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.LockWithGracePeriodUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TriggerFeatureUseCaseImpl_Factory implements Factory {
  private final Provider loggerProvider;

  private final Provider checkPreconditionUseCaseProvider;

  /**
   * The value is requested through the LockWithGracePeriodUseCase interface type, so the use case
   * receives whichever object the graph binds to that interface.
   */
  private final Provider lockWithGracePeriodUseCaseProvider;

  private TriggerFeatureUseCaseImpl_Factory(Provider loggerProvider,
      Provider checkPreconditionUseCaseProvider, Provider lockWithGracePeriodUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.checkPreconditionUseCaseProvider = checkPreconditionUseCaseProvider;
    this.lockWithGracePeriodUseCaseProvider = lockWithGracePeriodUseCaseProvider;
  }

  @Override
  public TriggerFeatureUseCaseImpl get() {
    // The providers are resolved in field order, logger first, and each raw result is cast to its
    // parameter type. A mismatched binding fails here with a ClassCastException.
    return newInstance((Logger) loggerProvider.get(), (CheckPreconditionUseCase) checkPreconditionUseCaseProvider.get(), (LockWithGracePeriodUseCase) lockWithGracePeriodUseCaseProvider.get());
  }

  public static TriggerFeatureUseCaseImpl_Factory create(Provider loggerProvider,
      Provider checkPreconditionUseCaseProvider, Provider lockWithGracePeriodUseCaseProvider) {
    return new TriggerFeatureUseCaseImpl_Factory(loggerProvider, checkPreconditionUseCaseProvider, lockWithGracePeriodUseCaseProvider);
  }

  /**
   * This lets a caller that already holds the three dependencies skip the providers entirely.
   */
  public static TriggerFeatureUseCaseImpl newInstance(Logger logger,
      CheckPreconditionUseCase checkPreconditionUseCase,
      LockWithGracePeriodUseCase lockWithGracePeriodUseCase) {
    return new TriggerFeatureUseCaseImpl(logger, checkPreconditionUseCase, lockWithGracePeriodUseCase);
  }
}
