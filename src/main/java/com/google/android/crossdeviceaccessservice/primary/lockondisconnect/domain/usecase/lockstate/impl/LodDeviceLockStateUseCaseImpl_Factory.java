/*
 * Builds LodDeviceLockStateUseCaseImpl objects for Dagger from a logger, an Android Context and a
 * ReportImmediateUnlockUseCase. create keeps the three providers, and each get call reads all of
 * them and passes them through newInstance to the constructor. It produces a fresh use case every
 * time.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.lockstate.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.lockstate.ReportImmediateUnlockUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Class responsible for the creation of instances of {@link LodDeviceLockStateUseCaseImpl}. */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LodDeviceLockStateUseCaseImpl_Factory implements Factory<LodDeviceLockStateUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  // Supplies another use case rather than plain data, and get asks it for an instance each time
  // this factory builds one.
  private final Provider<ReportImmediateUnlockUseCase> reportImmediateUnlockUseCaseProvider;

  private LodDeviceLockStateUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<ReportImmediateUnlockUseCase> reportImmediateUnlockUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.reportImmediateUnlockUseCaseProvider = reportImmediateUnlockUseCaseProvider;
  }

  @Override
  public LodDeviceLockStateUseCaseImpl get() {
    // The logger is obtained first, then the context, then the unlock-reporting use case; an
    // exception from any of them ends the call with nothing built.
    return newInstance(loggerProvider.get(), contextProvider.get(), reportImmediateUnlockUseCaseProvider.get());
  }

  public static LodDeviceLockStateUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<ReportImmediateUnlockUseCase> reportImmediateUnlockUseCaseProvider) {
    return new LodDeviceLockStateUseCaseImpl_Factory(loggerProvider, contextProvider, reportImmediateUnlockUseCaseProvider);
  }

  // Lets callers that already hold the three dependencies build the use case without going through
  // providers.
  public static LodDeviceLockStateUseCaseImpl newInstance(Logger logger, Context context,
      ReportImmediateUnlockUseCase reportImmediateUnlockUseCase) {
    return new LodDeviceLockStateUseCaseImpl(logger, context, reportImmediateUnlockUseCase);
  }
}
