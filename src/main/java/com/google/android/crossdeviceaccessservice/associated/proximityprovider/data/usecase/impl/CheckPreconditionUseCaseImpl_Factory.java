/*
 * Supplies CheckPreconditionUseCaseImpl objects to Dagger from providers for a Context, a logger
 * and two utility objects, one for UWB ranging and one for CS ranging. create builds the factory,
 * and each get() resolves the four providers and passes them to newInstance, which calls the
 * constructor. This use case is the object later set into ProximityWearableListenerService by its
 * members injector.
 */
package com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.usecase.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.CsRangingUtils;
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckPreconditionUseCaseImpl_Factory implements Factory<CheckPreconditionUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * UWB and CS utilities are held separately, so either can be bound to a different implementation
   * without touching the other.
   */
  private final Provider<UwbRangingUtils> uwbRangingUtilsProvider;

  private final Provider<CsRangingUtils> csRangingUtilsProvider;

  private CheckPreconditionUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<UwbRangingUtils> uwbRangingUtilsProvider,
      Provider<CsRangingUtils> csRangingUtilsProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.uwbRangingUtilsProvider = uwbRangingUtilsProvider;
    this.csRangingUtilsProvider = csRangingUtilsProvider;
  }

  @Override
  public CheckPreconditionUseCaseImpl get() {
    // Argument order must match newInstance: Context, logger, UWB utilities, then CS utilities.
    return newInstance(contextProvider.get(), loggerProvider.get(), uwbRangingUtilsProvider.get(), csRangingUtilsProvider.get());
  }

  public static CheckPreconditionUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<UwbRangingUtils> uwbRangingUtilsProvider,
      Provider<CsRangingUtils> csRangingUtilsProvider) {
    return new CheckPreconditionUseCaseImpl_Factory(contextProvider, loggerProvider, uwbRangingUtilsProvider, csRangingUtilsProvider);
  }

  /**
   * Static, so a caller can build the use case from resolved values without going through the
   * providers.
   */
  public static CheckPreconditionUseCaseImpl newInstance(Context context, Logger logger,
      UwbRangingUtils uwbRangingUtils, CsRangingUtils csRangingUtils) {
    return new CheckPreconditionUseCaseImpl(context, logger, uwbRangingUtils, csRangingUtils);
  }
}
