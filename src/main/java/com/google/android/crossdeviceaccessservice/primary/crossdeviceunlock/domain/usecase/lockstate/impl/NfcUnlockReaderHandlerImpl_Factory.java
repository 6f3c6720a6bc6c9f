/*
 * Builds NfcUnlockReaderHandlerImpl objects for Dagger from a Logger provider and a Context
 * provider, both captured once by create and kept for the factory's lifetime.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NfcUnlockReaderHandlerImpl_Factory implements Factory<NfcUnlockReaderHandlerImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private NfcUnlockReaderHandlerImpl_Factory(
      Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NfcUnlockReaderHandlerImpl get() {
    // Java evaluates arguments left to right, so the Logger is requested before the Context; a new
    // handler is built on every call, while whether the Logger and Context are shared depends on
    // the providers.
    return newInstance(loggerProvider.get(), contextProvider.get());
  }

  public static NfcUnlockReaderHandlerImpl_Factory create(
      Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
    return new NfcUnlockReaderHandlerImpl_Factory(loggerProvider, contextProvider);
  }

  public static NfcUnlockReaderHandlerImpl newInstance(Logger logger, Context context) {
    return new NfcUnlockReaderHandlerImpl(logger, context);
  }
}
