/*
 * Builds AutoEnrollmentWorker objects from two kinds of input. A Context and WorkerParameters
 * exist only when WorkManager starts a job. Four injected dependencies are held as Providers.
 * Because get() needs those run-time arguments, the class cannot implement Factory.
 * AutoEnrollmentWorker_AssistedFactory_Impl calls get(context, workerParams) instead. Each call
 * resolves all four providers again and constructs a new worker.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.featurecapability.FeatureCapabilityRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentWindowUseCase;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Not a Factory: its get() takes arguments, so it is reached only through the assisted-factory
 * adapter.
 */
public final class AutoEnrollmentWorker_Factory {
  private final Provider<Logger> loggerProvider;

  private final Provider<AutoEnrollmentWindowUseCase> autoEnrollmentWindowUseCaseProvider;

  /**
   * CoroutineDispatcher handed to the worker; it is resolved anew for every worker built.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<FeatureCapabilityRepository> featureCapabilityRepositoryProvider;

  private AutoEnrollmentWorker_Factory(Provider<Logger> loggerProvider,
      Provider<AutoEnrollmentWindowUseCase> autoEnrollmentWindowUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FeatureCapabilityRepository> featureCapabilityRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.autoEnrollmentWindowUseCaseProvider = autoEnrollmentWindowUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.featureCapabilityRepositoryProvider = featureCapabilityRepositoryProvider;
  }

  /**
   * Context and WorkerParameters come first and pass through unchanged; the four providers follow
   * in constructor order, and a throwing provider means no worker is created.
   */
  public AutoEnrollmentWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, loggerProvider.get(), autoEnrollmentWindowUseCaseProvider.get(), ioDispatcherProvider.get(), featureCapabilityRepositoryProvider.get());
  }

  public static AutoEnrollmentWorker_Factory create(Provider<Logger> loggerProvider,
      Provider<AutoEnrollmentWindowUseCase> autoEnrollmentWindowUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FeatureCapabilityRepository> featureCapabilityRepositoryProvider) {
    return new AutoEnrollmentWorker_Factory(loggerProvider, autoEnrollmentWindowUseCaseProvider, ioDispatcherProvider, featureCapabilityRepositoryProvider);
  }

  /**
   * Static constructor call taking all six values directly, for building a worker without
   * providers.
   */
  public static AutoEnrollmentWorker newInstance(Context context, WorkerParameters workerParams,
      Logger logger, AutoEnrollmentWindowUseCase autoEnrollmentWindowUseCase,
      CoroutineDispatcher ioDispatcher,
      FeatureCapabilityRepository featureCapabilityRepository) {
    return new AutoEnrollmentWorker(context, workerParams, logger, autoEnrollmentWindowUseCase, ioDispatcher, featureCapabilityRepository);
  }
}
