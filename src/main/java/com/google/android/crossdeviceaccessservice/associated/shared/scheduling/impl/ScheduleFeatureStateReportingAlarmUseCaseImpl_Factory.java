/*
 * Dagger factory for ScheduleFeatureStateReportingAlarmUseCaseImpl. create() is the only way to
 * obtain a factory, as the constructor is private. get() builds a new instance from the current
 * values of the logger and context providers. newInstance() builds one directly from values a
 * caller already has.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.scheduling.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScheduleFeatureStateReportingAlarmUseCaseImpl_Factory implements Factory<ScheduleFeatureStateReportingAlarmUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private ScheduleFeatureStateReportingAlarmUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScheduleFeatureStateReportingAlarmUseCaseImpl get() {
    // The providers are read on every get(), not when the factory is made, so each instance gets
    // whatever they yield at that moment.
    return newInstance(loggerProvider.get(), contextProvider.get());
  }

  public static ScheduleFeatureStateReportingAlarmUseCaseImpl_Factory create(
      Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
    return new ScheduleFeatureStateReportingAlarmUseCaseImpl_Factory(loggerProvider, contextProvider);
  }

  public static ScheduleFeatureStateReportingAlarmUseCaseImpl newInstance(Logger logger,
      Context context) {
    return new ScheduleFeatureStateReportingAlarmUseCaseImpl(logger, context);
  }
}
