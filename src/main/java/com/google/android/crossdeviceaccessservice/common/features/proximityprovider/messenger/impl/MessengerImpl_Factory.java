/*
 * Builds a MessengerImpl from a MessageClient and a Logger supplied by two Providers. The factory
 * keeps only the providers. Each get() reads both and passes them to newInstance, so every call
 * yields a new MessengerImpl rather than a shared one.
 */
package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.messenger.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.MessageClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessengerImpl_Factory implements Factory<MessengerImpl> {
  /**
   * Kept unresolved so that the MessageClient is looked up only when get() runs, not when the
   * factory is created.
   */
  private final Provider<MessageClient> messageClientProvider;

  private final Provider<Logger> loggerProvider;

  private MessengerImpl_Factory(Provider<MessageClient> messageClientProvider,
      Provider<Logger> loggerProvider) {
    this.messageClientProvider = messageClientProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MessengerImpl get() {
    return newInstance(messageClientProvider.get(), loggerProvider.get());
  }

  public static MessengerImpl_Factory create(Provider<MessageClient> messageClientProvider,
      Provider<Logger> loggerProvider) {
    return new MessengerImpl_Factory(messageClientProvider, loggerProvider);
  }

  public static MessengerImpl newInstance(MessageClient messageClient, Logger logger) {
    return new MessengerImpl(messageClient, logger);
  }
}
