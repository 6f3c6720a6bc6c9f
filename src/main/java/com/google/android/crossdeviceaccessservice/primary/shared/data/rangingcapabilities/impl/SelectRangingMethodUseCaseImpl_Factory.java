/*
 * Builds SelectRangingMethodUseCaseImpl objects for Dagger from five providers: a Context, a
 * Logger, a WatchRangingCapabilitiesRepository, a UwbRangingUtils and a CsRangingUtils. The create
 * method stores the providers in a new factory. Each get call then takes one value from every
 * provider and passes them to newInstance, which calls the constructor with them in the same
 * order. The factory keeps no instance of its own, so any sharing of the result depends on how the
 * caller wraps this factory.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.CsRangingUtils;
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.repository.WatchRangingCapabilitiesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** A {@link Factory} for {@link SelectRangingMethodUseCaseImpl}. */
public final class SelectRangingMethodUseCaseImpl_Factory implements Factory<SelectRangingMethodUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<WatchRangingCapabilitiesRepository> watchRangingCapabilitiesRepositoryProvider;

  private final Provider<UwbRangingUtils> uwbRangingUtilsProvider;

  private final Provider<CsRangingUtils> csRangingUtilsProvider;

  /**
   * The constructor is private, so a factory can only be obtained through create.
   */
  private SelectRangingMethodUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<WatchRangingCapabilitiesRepository> watchRangingCapabilitiesRepositoryProvider,
      Provider<UwbRangingUtils> uwbRangingUtilsProvider,
      Provider<CsRangingUtils> csRangingUtilsProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.watchRangingCapabilitiesRepositoryProvider = watchRangingCapabilitiesRepositoryProvider;
    this.uwbRangingUtilsProvider = uwbRangingUtilsProvider;
    this.csRangingUtilsProvider = csRangingUtilsProvider;
  }

  @Override
  public SelectRangingMethodUseCaseImpl get() {
    // Every call asks all five providers again, in field order, and returns a new object. A
    // provider that throws stops the call before the constructor runs.
    return newInstance(contextProvider.get(), loggerProvider.get(), watchRangingCapabilitiesRepositoryProvider.get(), uwbRangingUtilsProvider.get(), csRangingUtilsProvider.get());
  }

  public static SelectRangingMethodUseCaseImpl_Factory create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<WatchRangingCapabilitiesRepository> watchRangingCapabilitiesRepositoryProvider,
      Provider<UwbRangingUtils> uwbRangingUtilsProvider,
      Provider<CsRangingUtils> csRangingUtilsProvider) {
    return new SelectRangingMethodUseCaseImpl_Factory(contextProvider, loggerProvider, watchRangingCapabilitiesRepositoryProvider, uwbRangingUtilsProvider, csRangingUtilsProvider);
  }

  /**
   * Lets callers that already hold the five values build the object directly, without going
   * through any provider.
   */
  public static SelectRangingMethodUseCaseImpl newInstance(Context context, Logger logger,
      WatchRangingCapabilitiesRepository watchRangingCapabilitiesRepository,
      UwbRangingUtils uwbRangingUtils, CsRangingUtils csRangingUtils) {
    return new SelectRangingMethodUseCaseImpl(context, logger, watchRangingCapabilitiesRepository, uwbRangingUtils, csRangingUtils);
  }
}
