/*
 * Supplies CancelExpirationAlarmUseCaseImpl objects to Dagger, wiring a Context, a Logger and a
 * PauseLoDExpirationAlarmHelper into its constructor. create captures three providers, and get
 * resolves them and passes the values to newInstance. newInstance can also be called directly with
 * ready-made arguments, skipping the providers.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.PauseLoDExpirationAlarmHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CancelExpirationAlarmUseCaseImpl_Factory implements Factory<CancelExpirationAlarmUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PauseLoDExpirationAlarmHelper> alarmHelperProvider;

  /**
   * Reachable only through create; the providers are stored unresolved, so building the factory
   * creates none of the dependencies.
   */
  private CancelExpirationAlarmUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<PauseLoDExpirationAlarmHelper> alarmHelperProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.alarmHelperProvider = alarmHelperProvider;
  }

  @Override
  public CancelExpirationAlarmUseCaseImpl get() {
    // Java evaluates arguments left to right, so the context is requested first, then the logger,
    // then the alarm helper. Each call yields a fresh use case.
    return newInstance(contextProvider.get(), loggerProvider.get(), alarmHelperProvider.get());
  }

  public static CancelExpirationAlarmUseCaseImpl_Factory create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<PauseLoDExpirationAlarmHelper> alarmHelperProvider) {
    return new CancelExpirationAlarmUseCaseImpl_Factory(contextProvider, loggerProvider, alarmHelperProvider);
  }

  public static CancelExpirationAlarmUseCaseImpl newInstance(Context context, Logger logger,
      PauseLoDExpirationAlarmHelper alarmHelper) {
    return new CancelExpirationAlarmUseCaseImpl(context, logger, alarmHelper);
  }
}
