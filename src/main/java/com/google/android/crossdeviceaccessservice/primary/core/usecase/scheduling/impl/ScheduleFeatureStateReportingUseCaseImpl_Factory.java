/*
 * Builds ScheduleFeatureStateReportingUseCaseImpl instances from three Dagger providers. create
 * stores the providers, get resolves them on each call, and newInstance runs the constructor. The
 * work-manager dependency is passed as a Lazy, so it is resolved only when the instance first asks
 * for it.
 */
package com.google.android.crossdeviceaccessservice.primary.core.usecase.scheduling.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScheduleFeatureStateReportingUseCaseImpl_Factory implements Factory<ScheduleFeatureStateReportingUseCaseImpl> {
  /**
   * Untyped provider whose value reaches the instance only through the Lazy built in get.
   */
  private final Provider workManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private ScheduleFeatureStateReportingUseCaseImpl_Factory(
      Provider workManagerProvider, Provider<Logger> loggerProvider,
      Provider<Context> contextProvider) {
    this.workManagerProvider = workManagerProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScheduleFeatureStateReportingUseCaseImpl get() {
    // DoubleCheck.lazy wraps the provider so the first Lazy.get call resolves the work manager and
    // later calls reuse that value, while logger and context are fetched eagerly. Each get call
    // builds a fresh Lazy, so two instances do not share one.
    return newInstance(DoubleCheck.lazy(workManagerProvider), loggerProvider.get(), contextProvider.get());
  }

  public static ScheduleFeatureStateReportingUseCaseImpl_Factory create(
      Provider workManagerProvider, Provider<Logger> loggerProvider,
      Provider<Context> contextProvider) {
    return new ScheduleFeatureStateReportingUseCaseImpl_Factory(workManagerProvider, loggerProvider, contextProvider);
  }

  public static ScheduleFeatureStateReportingUseCaseImpl newInstance(
      Lazy workManager, Logger logger, Context context) {
    return new ScheduleFeatureStateReportingUseCaseImpl(workManager, logger, context);
  }
}
