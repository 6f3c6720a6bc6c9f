/*
 * Creates UserConfirmationResultChannelImpl objects, whose only dependency is a logger. get
 * resolves the logger provider and calls newInstance, which builds a new channel on every call.
 * This factory holds nothing but the provider, so it keeps no channel between calls.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserConfirmationResultChannelImpl_Factory implements Factory<UserConfirmationResultChannelImpl> {
  private final Provider<Logger> loggerProvider;

  private UserConfirmationResultChannelImpl_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserConfirmationResultChannelImpl get() {
    return newInstance(loggerProvider.get());
  }

  public static UserConfirmationResultChannelImpl_Factory create(
      Provider<Logger> loggerProvider) {
    return new UserConfirmationResultChannelImpl_Factory(loggerProvider);
  }

  public static UserConfirmationResultChannelImpl newInstance(Logger logger) {
    return new UserConfirmationResultChannelImpl(logger);
  }
}
