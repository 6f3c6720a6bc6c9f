/*
 * Creates AppSignatureVerifierImpl instances for Dagger from a Context provider and a Logger
 * provider. create stores the two providers; get reads one value from each and hands them to
 * newInstance, the only call of the constructor in this factory, which callers already holding
 * both values can use directly.
 */
package com.google.android.crossdeviceaccessservice.common.utils.packagemanager.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppSignatureVerifierImpl_Factory implements Factory<AppSignatureVerifierImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Private, so instances come only through create.
   */
  private AppSignatureVerifierImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppSignatureVerifierImpl get() {
    // Every get builds a new verifier; nothing is cached here.
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static AppSignatureVerifierImpl_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new AppSignatureVerifierImpl_Factory(contextProvider, loggerProvider);
  }

  public static AppSignatureVerifierImpl newInstance(Context context, Logger logger) {
    return new AppSignatureVerifierImpl(context, logger);
  }
}
