/*
 * Builds LbrFeatureBackupHandlerImpl objects for Dagger: create wraps a Logger provider in this
 * factory, and each get asks that provider for a Logger and passes it to newInstance, which runs
 * the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.data.backup.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LbrFeatureBackupHandlerImpl_Factory
    implements Factory<LbrFeatureBackupHandlerImpl> {
  private final Provider<Logger> loggerProvider;

  private LbrFeatureBackupHandlerImpl_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LbrFeatureBackupHandlerImpl get() {
    // Nothing is cached here, so every call constructs a new handler.
    return newInstance(loggerProvider.get());
  }

  public static LbrFeatureBackupHandlerImpl_Factory create(Provider<Logger> loggerProvider) {
    return new LbrFeatureBackupHandlerImpl_Factory(loggerProvider);
  }

  public static LbrFeatureBackupHandlerImpl newInstance(Logger logger) {
    return new LbrFeatureBackupHandlerImpl(logger);
  }
}
