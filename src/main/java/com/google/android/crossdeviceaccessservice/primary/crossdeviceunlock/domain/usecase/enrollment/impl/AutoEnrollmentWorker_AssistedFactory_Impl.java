/*
 * Adapts AutoEnrollmentWorker_Factory to Hilt's WorkerAssistedFactory. The Context and
 * WorkerParameters that WorkManager passes in at run time are joined with the injected
 * dependencies to make a worker.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class AutoEnrollmentWorker_AssistedFactory_Impl implements WorkerAssistedFactory<AutoEnrollmentWorker> {
  private final AutoEnrollmentWorker_Factory delegateFactory;

  AutoEnrollmentWorker_AssistedFactory_Impl(AutoEnrollmentWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutoEnrollmentWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * InstanceFactory wraps a single adapter, so the returned Provider gives back that same adapter
   * on every get().
   */
  public static Provider<WorkerAssistedFactory<AutoEnrollmentWorker>> createFactoryProvider(
      AutoEnrollmentWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AutoEnrollmentWorker_AssistedFactory_Impl(delegateFactory));
  }
}
