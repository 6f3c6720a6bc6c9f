/*
 * Builds SendDepartureMessageUseCaseImpl from three providers: a Logger, a Wearable MessageClient
 * and a Wearable DataClient. The get method resolves each provider and hands the results to
 * newInstance, which calls the constructor with them in that same order.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.communication.impl;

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

  @Override
  public SendDepartureMessageUseCaseImpl get() {
    // The providers are read in the order logger, message client, then data client on every call,
    // and each call constructs a new SendDepartureMessageUseCaseImpl.
    return newInstance(loggerProvider.get(), messageClientProvider.get(), dataClientProvider.get());
  }

  public static SendDepartureMessageUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<MessageClient> messageClientProvider, Provider<DataClient> dataClientProvider) {
    return new SendDepartureMessageUseCaseImpl_Factory(loggerProvider, messageClientProvider, dataClientProvider);
  }

  /**
   * This is public so that code already holding the three dependencies can construct the use case
   * without going through providers.
   */
  public static SendDepartureMessageUseCaseImpl newInstance(Logger logger,
      MessageClient messageClient, DataClient dataClient) {
    return new SendDepartureMessageUseCaseImpl(logger, messageClient, dataClient);
  }
}
