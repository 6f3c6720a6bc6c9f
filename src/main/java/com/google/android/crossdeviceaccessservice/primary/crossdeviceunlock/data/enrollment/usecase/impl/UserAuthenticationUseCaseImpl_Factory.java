/*
 * Builds UserAuthenticationUseCaseImpl objects from four dependencies from the graph plus a
 * groupId supplied by the caller. Providers for Context, Logger, Messenger and MessageClient are
 * stored when create runs. Then get(groupId) resolves each provider and passes the values, with
 * the id, to newInstance, which invokes the constructor.
 * UserAuthenticationUseCaseImpl_Factory_Impl wraps this class to expose it through the Factory
 * interface.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.communication.wear.Messenger;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.MessageClient;

import dagger.internal.Provider;

public final class UserAuthenticationUseCaseImpl_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Messenger> messengerProvider;

  private final Provider<MessageClient> messageClientProvider;

  private UserAuthenticationUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<Messenger> messengerProvider,
      Provider<MessageClient> messageClientProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.messengerProvider = messengerProvider;
    this.messageClientProvider = messageClientProvider;
  }

  /**
   * groupId goes last, after the message client, matching newInstance and the constructor. A call
   * such as get(7) resolves all four providers again and builds a new use case for group 7.
   */
  public UserAuthenticationUseCaseImpl get(long groupId) {
    return newInstance(contextProvider.get(), loggerProvider.get(), messengerProvider.get(), messageClientProvider.get(), groupId);
  }

  public static UserAuthenticationUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<Messenger> messengerProvider,
      Provider<MessageClient> messageClientProvider) {
    return new UserAuthenticationUseCaseImpl_Factory(contextProvider, loggerProvider, messengerProvider, messageClientProvider);
  }

  public static UserAuthenticationUseCaseImpl newInstance(Context context, Logger logger,
      Messenger messenger, MessageClient messageClient, long groupId) {
    return new UserAuthenticationUseCaseImpl(context, logger, messenger, messageClient, groupId);
  }
}
