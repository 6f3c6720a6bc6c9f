/*
 * Builds ReportFeatureStateWorker objects by joining two values known only at run time, the
 * application context and the WorkerParameters, with three values pulled from Dagger providers. It
 * does not implement Factory because its get takes arguments. Callers obtain it through create,
 * and newInstance performs the constructor call.
 */
package com.google.android.crossdeviceaccessservice.primary.core.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Provider;

import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReportFeatureStateWorker_Factory {
  /**
   * Raw Map of report-state use cases; its key and value types are not checked here, so the map
   * the provider returns is passed to the worker as is.
   */
  private final Provider<Map> reportStateUseCasesProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private ReportFeatureStateWorker_Factory(
      Provider<Map> reportStateUseCasesProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.reportStateUseCasesProvider = reportStateUseCasesProvider;
    this.loggerProvider = loggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public ReportFeatureStateWorker get(Context appContext, WorkerParameters workerParams) {
    // Every provider is asked again on each call, so whether workers share the map, logger or
    // dispatcher depends on how those providers are scoped.
    return newInstance(appContext, workerParams, reportStateUseCasesProvider.get(), loggerProvider.get(), ioDispatcherProvider.get());
  }

  public static ReportFeatureStateWorker_Factory create(
      Provider<Map> reportStateUseCasesProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ReportFeatureStateWorker_Factory(reportStateUseCasesProvider, loggerProvider, ioDispatcherProvider);
  }

  public static ReportFeatureStateWorker newInstance(Context appContext,
      WorkerParameters workerParams, Map reportStateUseCases,
      Logger logger, CoroutineDispatcher ioDispatcher) {
    return new ReportFeatureStateWorker(appContext, workerParams, reportStateUseCases, logger, ioDispatcher);
  }
}
