/*
 * Static helpers that write injected values straight into the application's fields; each one
 * assigns without a null check, so whatever the component passes is stored as it is.
 */
package com.google.android.crossdeviceaccessservice.primary.core;

import androidx.hilt.work.HiltWorkerFactory;

import com.google.android.crossdeviceaccessservice.primary.core.usecase.scheduling.ScheduleFeatureStateReportingUseCase;

import javax.inject.Provider;

/**
 * These suppressions cover the raw Provider parameter below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class CrossDeviceAccessServiceApplication_MembersInjector {
  public static void injectWorkerFactory(CrossDeviceAccessServiceApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  // Stores the provider itself rather than a value, so each get() on it waits until the
  // application calls it.
  public static void injectWorkManagerExecutorProvider(CrossDeviceAccessServiceApplication instance,
      Provider workManagerExecutorProvider) {
    instance.workManagerExecutorProvider = workManagerExecutorProvider;
  }

  public static void injectScheduleUseCase(CrossDeviceAccessServiceApplication instance,
      ScheduleFeatureStateReportingUseCase scheduleUseCase) {
    instance.scheduleUseCase = scheduleUseCase;
  }
}
