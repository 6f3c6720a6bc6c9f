/*
 * Builds ApmUtilsImpl objects for dependency injection from three providers: context, logger and
 * UWB ranging helper. create() stores the providers. Each get() reads all three at call time and
 * hands them to newInstance, which runs the constructor, so every call returns a new object.
 */
package com.google.android.crossdeviceaccessservice.common.data.apm.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApmUtilsImpl_Factory implements Factory<ApmUtilsImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  // Supplies the UwbRangingUtils dependency. It is read only inside get(), never when this factory
  // is built.
  private final Provider<UwbRangingUtils> uwbRangingUtilsProvider;

  private ApmUtilsImpl_Factory(Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<UwbRangingUtils> uwbRangingUtilsProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.uwbRangingUtilsProvider = uwbRangingUtilsProvider;
  }

  @Override
  public ApmUtilsImpl get() {
    return newInstance(contextProvider.get(), loggerProvider.get(), uwbRangingUtilsProvider.get());
  }

  public static ApmUtilsImpl_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<UwbRangingUtils> uwbRangingUtilsProvider) {
    return new ApmUtilsImpl_Factory(contextProvider, loggerProvider, uwbRangingUtilsProvider);
  }

  // Lets code build an ApmUtilsImpl from values it already holds, without going through providers.
  public static ApmUtilsImpl newInstance(Context context, Logger logger,
      UwbRangingUtils uwbRangingUtils) {
    return new ApmUtilsImpl(context, logger, uwbRangingUtils);
  }
}
