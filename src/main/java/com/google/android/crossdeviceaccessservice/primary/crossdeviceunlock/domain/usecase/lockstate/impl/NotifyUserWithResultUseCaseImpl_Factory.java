/*
 * Builds NotifyUserWithResultUseCaseImpl objects for Dagger. create() wraps three providers, and
 * each get() pulls a Context, a Logger and a CoroutineScope from them and hands them to
 * newInstance(), which calls the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NotifyUserWithResultUseCaseImpl_Factory implements Factory<NotifyUserWithResultUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private NotifyUserWithResultUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in context, logger, scope
   * order. Each call builds a new instance, even when a provider returns a shared value.
   */
  @Override
  public NotifyUserWithResultUseCaseImpl get() {
    return newInstance(contextProvider.get(), loggerProvider.get(), scopeProvider.get());
  }

  public static NotifyUserWithResultUseCaseImpl_Factory create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new NotifyUserWithResultUseCaseImpl_Factory(contextProvider, loggerProvider, scopeProvider);
  }

  /**
   * Lets callers that hold plain values build the object without going through providers.
   */
  public static NotifyUserWithResultUseCaseImpl newInstance(Context context, Logger logger,
      CoroutineScope scope) {
    return new NotifyUserWithResultUseCaseImpl(context, logger, scope);
  }
}
