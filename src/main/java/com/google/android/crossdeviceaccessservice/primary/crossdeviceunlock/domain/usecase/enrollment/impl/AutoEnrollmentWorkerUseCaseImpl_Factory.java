/*
 * Supplies AutoEnrollmentWorkerUseCaseImpl. It resolves the logger at once but wraps the
 * WorkManager provider in a dagger Lazy, so WorkManager is fetched only when the use case first
 * asks for it.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl;

import androidx.work.WorkManager;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoEnrollmentWorkerUseCaseImpl_Factory implements Factory<AutoEnrollmentWorkerUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<WorkManager> workManagerProvider;

  private AutoEnrollmentWorkerUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<WorkManager> workManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public AutoEnrollmentWorkerUseCaseImpl get() {
    // DoubleCheck.lazy memoizes the first value, so repeated workManager.get() calls by one use
    // case reach the provider once; each factory get() creates a new Lazy.
    return newInstance(loggerProvider.get(), DoubleCheck.lazy(workManagerProvider));
  }

  public static AutoEnrollmentWorkerUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<WorkManager> workManagerProvider) {
    return new AutoEnrollmentWorkerUseCaseImpl_Factory(loggerProvider, workManagerProvider);
  }

  public static AutoEnrollmentWorkerUseCaseImpl newInstance(Logger logger,
      Lazy<WorkManager> workManager) {
    return new AutoEnrollmentWorkerUseCaseImpl(logger, workManager);
  }
}
