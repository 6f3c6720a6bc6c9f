/*
 * Supplies TriggerExpirationAlarmUseCaseImpl objects to Dagger with the same three dependencies as
 * the cancel-alarm factory: a Context, a Logger and a PauseLoDExpirationAlarmHelper. create stores
 * the providers, and get resolves them and hands the values to newInstance.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.PauseLoDExpirationAlarmHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TriggerExpirationAlarmUseCaseImpl_Factory implements Factory<TriggerExpirationAlarmUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Typed on the helper interface, so the concrete alarm helper comes from whatever binding
   * supplies this provider.
   */
  private final Provider<PauseLoDExpirationAlarmHelper> alarmHelperProvider;

  private TriggerExpirationAlarmUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<PauseLoDExpirationAlarmHelper> alarmHelperProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.alarmHelperProvider = alarmHelperProvider;
  }

  @Override
  public TriggerExpirationAlarmUseCaseImpl get() {
    // The context, logger and helper are fetched in that order, and every call produces a fresh
    // use case.
    return newInstance(contextProvider.get(), loggerProvider.get(), alarmHelperProvider.get());
  }

  public static TriggerExpirationAlarmUseCaseImpl_Factory create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<PauseLoDExpirationAlarmHelper> alarmHelperProvider) {
    return new TriggerExpirationAlarmUseCaseImpl_Factory(contextProvider, loggerProvider, alarmHelperProvider);
  }

  public static TriggerExpirationAlarmUseCaseImpl newInstance(Context context, Logger logger,
      PauseLoDExpirationAlarmHelper alarmHelper) {
    return new TriggerExpirationAlarmUseCaseImpl(context, logger, alarmHelper);
  }
}
