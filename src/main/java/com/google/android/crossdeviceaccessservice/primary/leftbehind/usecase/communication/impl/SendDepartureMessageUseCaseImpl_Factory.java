/*
 * Builds SendDepartureMessageUseCaseImpl objects from providers of a logger and the Wearable
 * message and data clients. The create method wraps the three providers, and get resolves each
 * once per call and forwards them to newInstance, which calls the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.communication.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.MessageClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendDepartureMessageUseCaseImpl_Factory implements Factory<SendDepartureMessageUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MessageClient> messageClientProvider;

  private final Provider<DataClient> dataClientProvider;

  private SendDepartureMessageUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<MessageClient> messageClientProvider, Provider<DataClient> dataClientProvider) {
    this.loggerProvider = loggerProvider;
    this.messageClientProvider = messageClientProvider;
    this.dataClientProvider = dataClientProvider;
  }

  /**
   * Returns a new use case on every call, resolving the logger, message client and data client
   * providers in that order.
   */
  @Override
  public SendDepartureMessageUseCaseImpl get() {
    return newInstance(loggerProvider.get(), messageClientProvider.get(), dataClientProvider.get());
  }

  public static SendDepartureMessageUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<MessageClient> messageClientProvider, Provider<DataClient> dataClientProvider) {
    return new SendDepartureMessageUseCaseImpl_Factory(loggerProvider, messageClientProvider, dataClientProvider);
  }

  /**
   * Lets code that already has the clients build the use case without providers; get also goes
   * through here.
   */
  public static SendDepartureMessageUseCaseImpl newInstance(Logger logger,
      MessageClient messageClient, DataClient dataClient) {
    return new SendDepartureMessageUseCaseImpl(logger, messageClient, dataClient);
  }
}
