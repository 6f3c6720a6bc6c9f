/*
 * Adapts ReportFeatureStateWorker_Factory to Hilt's WorkerAssistedFactory so a worker can be built
 * from the runtime Context and WorkerParameters. create forwards both to the delegate, which
 * supplies the remaining dependencies. createFactoryProvider wraps a single adapter in an
 * InstanceFactory, so that provider returns the same adapter on every get.
 */
package com.google.android.crossdeviceaccessservice.primary.core.worker;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ReportFeatureStateWorker_AssistedFactory_Impl implements WorkerAssistedFactory {
  private final ReportFeatureStateWorker_Factory delegateFactory;

  ReportFeatureStateWorker_AssistedFactory_Impl(ReportFeatureStateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReportFeatureStateWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider createFactoryProvider(
      ReportFeatureStateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ReportFeatureStateWorker_AssistedFactory_Impl(delegateFactory));
  }
}
