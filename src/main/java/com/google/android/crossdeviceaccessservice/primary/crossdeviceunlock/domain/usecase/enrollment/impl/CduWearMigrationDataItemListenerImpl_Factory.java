/*
 * Supplies CduWearMigrationDataItemListenerImpl objects. Each is built from a logger, a
 * CoroutineScope, a Wearable DataClient and an AutoEnrollmentWorkerUseCase, all taken from
 * Providers. create() stores the providers, get() resolves all four on every call, and
 * newInstance() forwards them to the constructor. The scope is not created here but comes from its
 * provider, so coroutines launched in it live only as long as that outside scope does.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.AutoEnrollmentWorkerUseCase;
import com.google.android.gms.wearable.DataClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CduWearMigrationDataItemListenerImpl_Factory implements Factory<CduWearMigrationDataItemListenerImpl> {
  private final Provider<Logger> loggerProvider;

  /**
   * Scope given to the listener from outside; cancelling it elsewhere also cancels any coroutine
   * launched in it.
   */
  private final Provider<CoroutineScope> ioScopeProvider;

  /**
   * Wearable DataClient passed straight to the listener.
   */
  private final Provider<DataClient> dataClientProvider;

  private final Provider<AutoEnrollmentWorkerUseCase> autoEnrollmentWorkerUseCaseProvider;

  private CduWearMigrationDataItemListenerImpl_Factory(Provider<Logger> loggerProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<DataClient> dataClientProvider,
      Provider<AutoEnrollmentWorkerUseCase> autoEnrollmentWorkerUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.dataClientProvider = dataClientProvider;
    this.autoEnrollmentWorkerUseCaseProvider = autoEnrollmentWorkerUseCaseProvider;
  }

  @Override
  public CduWearMigrationDataItemListenerImpl get() {
    // Resolution order is logger, scope, data client, worker use case; each get() yields a new
    // listener, even when the providers return shared objects.
    return newInstance(loggerProvider.get(), ioScopeProvider.get(), dataClientProvider.get(), autoEnrollmentWorkerUseCaseProvider.get());
  }

  public static CduWearMigrationDataItemListenerImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<DataClient> dataClientProvider,
      Provider<AutoEnrollmentWorkerUseCase> autoEnrollmentWorkerUseCaseProvider) {
    return new CduWearMigrationDataItemListenerImpl_Factory(loggerProvider, ioScopeProvider, dataClientProvider, autoEnrollmentWorkerUseCaseProvider);
  }

  /**
   * Constructor call with resolved values, usable without providers.
   */
  public static CduWearMigrationDataItemListenerImpl newInstance(Logger logger,
      CoroutineScope ioScope, DataClient dataClient,
      AutoEnrollmentWorkerUseCase autoEnrollmentWorkerUseCase) {
    return new CduWearMigrationDataItemListenerImpl(logger, ioScope, dataClient, autoEnrollmentWorkerUseCase);
  }
}
