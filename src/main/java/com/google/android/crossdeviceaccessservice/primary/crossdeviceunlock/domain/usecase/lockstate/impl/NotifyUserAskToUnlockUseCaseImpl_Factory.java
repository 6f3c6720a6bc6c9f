/*
 * Builds NotifyUserAskToUnlockUseCaseImpl objects for Dagger, passing the Logger and Context
 * eagerly but the NFC unlock reader handler as a Lazy. create stores the three providers, get
 * resolves the first two and wraps the third, and newInstance calls the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotifyUserAskToUnlockUseCaseImpl_Factory
    implements Factory<NotifyUserAskToUnlockUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Declared without a type argument, so any Provider is accepted; its value reaches the use case
   * only through the Lazy built in get.
   */
  private final Provider nfcUnlockReaderHandlerProvider;

  private NotifyUserAskToUnlockUseCaseImpl_Factory(
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider nfcUnlockReaderHandlerProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.nfcUnlockReaderHandlerProvider = nfcUnlockReaderHandlerProvider;
  }

  @Override
  public NotifyUserAskToUnlockUseCaseImpl get() {
    // DoubleCheck.lazy defers the provider call until the use case first calls get on the Lazy,
    // then returns that same value; each factory get makes a new Lazy, so use case instances do
    // not share one.
    return newInstance(
        loggerProvider.get(),
        contextProvider.get(),
        DoubleCheck.lazy(nfcUnlockReaderHandlerProvider));
  }

  public static NotifyUserAskToUnlockUseCaseImpl_Factory create(
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider nfcUnlockReaderHandlerProvider) {
    return new NotifyUserAskToUnlockUseCaseImpl_Factory(
        loggerProvider, contextProvider, nfcUnlockReaderHandlerProvider);
  }

  public static NotifyUserAskToUnlockUseCaseImpl newInstance(
      Logger logger,
      Context context,
      Lazy nfcUnlockReaderHandlerLazyDep) {
    return new NotifyUserAskToUnlockUseCaseImpl(
        logger, context, nfcUnlockReaderHandlerLazyDep);
  }
}
