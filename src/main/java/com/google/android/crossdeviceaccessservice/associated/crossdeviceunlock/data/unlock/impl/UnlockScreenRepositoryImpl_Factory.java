/*
 * Builds UnlockScreenRepositoryImpl for Dagger from five providers: an Android Context, a Logger,
 * a Clock, a TrustGrantor and a WindowManagerServiceWrapper. create() stores the providers. get()
 * resolves each one and passes the results through newInstance to the repository constructor in
 * the same order.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustGrantor;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock;
import com.google.android.crossdeviceaccessservice.common.utils.windowmanager.service.WindowManagerServiceWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnlockScreenRepositoryImpl_Factory implements Factory<UnlockScreenRepositoryImpl> {
  // The Context is resolved only when get() runs, so the repository receives whichever Context the
  // binding supplies at that moment.
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<TrustGrantor> trustGrantorProvider;

  private final Provider<WindowManagerServiceWrapper> windowManagerServiceProvider;

  // Providers are stored unchanged, with no null checks.
  private UnlockScreenRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<Clock> clockProvider,
      Provider<TrustGrantor> trustGrantorProvider,
      Provider<WindowManagerServiceWrapper> windowManagerServiceProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
    this.trustGrantorProvider = trustGrantorProvider;
    this.windowManagerServiceProvider = windowManagerServiceProvider;
  }

  @Override
  public UnlockScreenRepositoryImpl get() {
    // A new UnlockScreenRepositoryImpl is built on every call. Providers are queried left to
    // right, so the Context is obtained first.
    return newInstance(contextProvider.get(), loggerProvider.get(), clockProvider.get(), trustGrantorProvider.get(), windowManagerServiceProvider.get());
  }

  public static UnlockScreenRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<Clock> clockProvider,
      Provider<TrustGrantor> trustGrantorProvider,
      Provider<WindowManagerServiceWrapper> windowManagerServiceProvider) {
    return new UnlockScreenRepositoryImpl_Factory(contextProvider, loggerProvider, clockProvider, trustGrantorProvider, windowManagerServiceProvider);
  }

  // Accepts resolved values so the repository can be built without providers, and the parameter
  // order matches the constructor's exactly.
  public static UnlockScreenRepositoryImpl newInstance(Context context, Logger logger, Clock clock,
      TrustGrantor trustGrantor, WindowManagerServiceWrapper windowManagerService) {
    return new UnlockScreenRepositoryImpl(context, logger, clock, trustGrantor, windowManagerService);
  }
}
