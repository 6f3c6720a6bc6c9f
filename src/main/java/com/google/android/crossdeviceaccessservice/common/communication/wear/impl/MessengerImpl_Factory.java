/*
 * Dagger factory that builds MessengerImpl from a MessageClient and a Logger. create keeps both
 * providers, and each get resolves them and constructs a new MessengerImpl through newInstance.
 */
package com.google.android.crossdeviceaccessservice.common.communication.wear.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.MessageClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessengerImpl_Factory implements Factory<MessengerImpl> {
  /**
   * On each get this provider is resolved before the logger provider, matching the constructor's
   * argument order.
   */
  private final Provider<MessageClient> messageClientProvider;

  private final Provider<Logger> loggerProvider;

  private MessengerImpl_Factory(
      Provider<MessageClient> messageClientProvider, Provider<Logger> loggerProvider) {
    this.messageClientProvider = messageClientProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MessengerImpl get() {
    return newInstance(messageClientProvider.get(), loggerProvider.get());
  }

  public static MessengerImpl_Factory create(
      Provider<MessageClient> messageClientProvider, Provider<Logger> loggerProvider) {
    return new MessengerImpl_Factory(messageClientProvider, loggerProvider);
  }

  /**
   * Builds a MessengerImpl directly from already-resolved dependencies, without going through any
   * provider.
   */
  public static MessengerImpl newInstance(MessageClient messageClient, Logger logger) {
    return new MessengerImpl(messageClient, logger);
  }
}
