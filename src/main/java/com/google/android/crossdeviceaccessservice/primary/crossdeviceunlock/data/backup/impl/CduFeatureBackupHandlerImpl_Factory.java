/*
 * Builds CduFeatureBackupHandlerImpl objects for Dagger: create wraps a Logger provider in this
 * factory, and each get call asks that provider for a Logger and hands it to newInstance, which
 * runs the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.backup.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CduFeatureBackupHandlerImpl_Factory implements Factory<CduFeatureBackupHandlerImpl> {
  private final Provider<Logger> loggerProvider;

  private CduFeatureBackupHandlerImpl_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CduFeatureBackupHandlerImpl get() {
    // Nothing is cached here, so every call constructs a new handler.
    return newInstance(loggerProvider.get());
  }

  public static CduFeatureBackupHandlerImpl_Factory create(Provider<Logger> loggerProvider) {
    return new CduFeatureBackupHandlerImpl_Factory(loggerProvider);
  }

  public static CduFeatureBackupHandlerImpl newInstance(Logger logger) {
    return new CduFeatureBackupHandlerImpl(logger);
  }
}
