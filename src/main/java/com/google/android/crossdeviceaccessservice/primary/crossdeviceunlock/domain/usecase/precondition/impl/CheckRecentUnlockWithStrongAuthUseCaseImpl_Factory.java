/*
 * Builds CheckRecentUnlockWithStrongAuthUseCaseImpl from a single Logger provider for Dagger.
 * create wraps the provider, and each get() resolves it and calls the constructor through
 * newInstance, so every call gives a new instance.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.precondition.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckRecentUnlockWithStrongAuthUseCaseImpl_Factory implements Factory<CheckRecentUnlockWithStrongAuthUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private CheckRecentUnlockWithStrongAuthUseCaseImpl_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckRecentUnlockWithStrongAuthUseCaseImpl get() {
    // The logger is fetched on each call, not when create runs.
    return newInstance(loggerProvider.get());
  }

  public static CheckRecentUnlockWithStrongAuthUseCaseImpl_Factory create(
      Provider<Logger> loggerProvider) {
    return new CheckRecentUnlockWithStrongAuthUseCaseImpl_Factory(loggerProvider);
  }

  public static CheckRecentUnlockWithStrongAuthUseCaseImpl newInstance(Logger logger) {
    return new CheckRecentUnlockWithStrongAuthUseCaseImpl(logger);
  }
}
