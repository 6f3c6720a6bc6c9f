/*
 * Builds NotifyUserBeforeUnlockUseCaseImpl from a Logger, a Context and a CoroutineScope. create()
 * wraps the three providers, and get() resolves them and calls the constructor through
 * newInstance().
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NotifyUserBeforeUnlockUseCaseImpl_Factory implements Factory<NotifyUserBeforeUnlockUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private NotifyUserBeforeUnlockUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Each call makes a new instance. The order here is Logger before Context, the reverse of
   * AccessibilityUseCaseImpl_Factory.
   */
  @Override
  public NotifyUserBeforeUnlockUseCaseImpl get() {
    return newInstance(loggerProvider.get(), contextProvider.get(), scopeProvider.get());
  }

  public static NotifyUserBeforeUnlockUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    return new NotifyUserBeforeUnlockUseCaseImpl_Factory(loggerProvider, contextProvider, scopeProvider);
  }

  /**
   * Builds the instance directly from ready objects. The scope is handed over as it is, and this
   * factory neither creates nor cancels it.
   */
  public static NotifyUserBeforeUnlockUseCaseImpl newInstance(Logger logger, Context context,
      CoroutineScope scope) {
    return new NotifyUserBeforeUnlockUseCaseImpl(logger, context, scope);
  }
}
