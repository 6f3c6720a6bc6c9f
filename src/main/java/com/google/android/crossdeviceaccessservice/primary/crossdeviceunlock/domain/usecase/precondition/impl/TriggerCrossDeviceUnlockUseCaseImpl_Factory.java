/*
 * Builds TriggerCrossDeviceUnlockUseCaseImpl for Dagger from four providers: an Android Context, a
 * Logger, the precondition checker and the unlock-event reporter. create only stores the
 * providers. get() resolves each one in parameter order and passes the results to newInstance,
 * which constructs a fresh use case on every call. The precondition checker is requested by the
 * CheckPreconditionUseCase type, so this factory does not depend on which implementation the graph
 * binds to it.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.precondition.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.ReportUnlockEventUseCase;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.precondition.CheckPreconditionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TriggerCrossDeviceUnlockUseCaseImpl_Factory implements Factory<TriggerCrossDeviceUnlockUseCaseImpl> {
  /**
   * Which Context arrives is decided by the graph's binding, not by this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CheckPreconditionUseCase> checkPreconditionUseCaseProvider;

  private final Provider<ReportUnlockEventUseCase> reportUnlockEventUseCaseProvider;

  private TriggerCrossDeviceUnlockUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<CheckPreconditionUseCase> checkPreconditionUseCaseProvider,
      Provider<ReportUnlockEventUseCase> reportUnlockEventUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.checkPreconditionUseCaseProvider = checkPreconditionUseCaseProvider;
    this.reportUnlockEventUseCaseProvider = reportUnlockEventUseCaseProvider;
  }

  @Override
  public TriggerCrossDeviceUnlockUseCaseImpl get() {
    // Providers are resolved left to right. An exception from any of them stops construction
    // before the later providers are asked.
    return newInstance(contextProvider.get(), loggerProvider.get(), checkPreconditionUseCaseProvider.get(), reportUnlockEventUseCaseProvider.get());
  }

  public static TriggerCrossDeviceUnlockUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<CheckPreconditionUseCase> checkPreconditionUseCaseProvider,
      Provider<ReportUnlockEventUseCase> reportUnlockEventUseCaseProvider) {
    return new TriggerCrossDeviceUnlockUseCaseImpl_Factory(contextProvider, loggerProvider, checkPreconditionUseCaseProvider, reportUnlockEventUseCaseProvider);
  }

  /**
   * Builds the use case straight from ready objects and bypasses the providers. The parameter
   * order mirrors the constructor.
   */
  public static TriggerCrossDeviceUnlockUseCaseImpl newInstance(Context context, Logger logger,
      CheckPreconditionUseCase checkPreconditionUseCase,
      ReportUnlockEventUseCase reportUnlockEventUseCase) {
    return new TriggerCrossDeviceUnlockUseCaseImpl(context, logger, checkPreconditionUseCase, reportUnlockEventUseCase);
  }
}
