/*
 * Builds DeviceLockRepositoryImpl objects for dependency injection from four providers: context,
 * coroutine scope, logger and window manager service wrapper. create() stores them. Each get()
 * reads every provider in turn and passes the values to newInstance, which calls the constructor,
 * so each call produces a new repository.
 */
package com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.utils.windowmanager.service.WindowManagerServiceWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeviceLockRepositoryImpl_Factory implements Factory<DeviceLockRepositoryImpl> {
  private final Provider<Context> contextProvider;

  // Supplies the coroutine scope handed to the repository. This factory only passes it along and
  // launches nothing in it.
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<WindowManagerServiceWrapper> windowManagerServiceWrapperProvider;

  private DeviceLockRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Logger> loggerProvider,
      Provider<WindowManagerServiceWrapper> windowManagerServiceWrapperProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.loggerProvider = loggerProvider;
    this.windowManagerServiceWrapperProvider = windowManagerServiceWrapperProvider;
  }

  @Override
  public DeviceLockRepositoryImpl get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order:
    // context, scope, logger, wrapper.
    return newInstance(contextProvider.get(), scopeProvider.get(), loggerProvider.get(), windowManagerServiceWrapperProvider.get());
  }

  public static DeviceLockRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Logger> loggerProvider,
      Provider<WindowManagerServiceWrapper> windowManagerServiceWrapperProvider) {
    return new DeviceLockRepositoryImpl_Factory(contextProvider, scopeProvider, loggerProvider, windowManagerServiceWrapperProvider);
  }

  // A static entry point that skips the providers, for callers that already hold all four values.
  public static DeviceLockRepositoryImpl newInstance(Context context, CoroutineScope scope,
      Logger logger, WindowManagerServiceWrapper windowManagerServiceWrapper) {
    return new DeviceLockRepositoryImpl(context, scope, logger, windowManagerServiceWrapper);
  }
}
