/*
 * Creates HandleCancelUserAuthRequestUseCaseImpl for Dagger from a UserConfirmationResultChannel,
 * a Logger and a CoroutineScope. create() keeps the three providers. Each get() resolves them in
 * that order and builds a new use case through newInstance.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.UserConfirmationResultChannel;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HandleCancelUserAuthRequestUseCaseImpl_Factory implements Factory<HandleCancelUserAuthRequestUseCaseImpl> {
  /**
   * The same channel type is injected into HandleUserAuthRequestUseCaseImpl_Factory. Whether both
   * use cases see one channel instance depends on how the channel is bound, not on this factory.
   */
  private final Provider<UserConfirmationResultChannel> userConfirmationResultChannelProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Any CoroutineScope the graph binds here is passed as ioScope exactly as received.
   */
  private final Provider<CoroutineScope> ioScopeProvider;

  private HandleCancelUserAuthRequestUseCaseImpl_Factory(
      Provider<UserConfirmationResultChannel> userConfirmationResultChannelProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineScope> ioScopeProvider) {
    this.userConfirmationResultChannelProvider = userConfirmationResultChannelProvider;
    this.loggerProvider = loggerProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public HandleCancelUserAuthRequestUseCaseImpl get() {
    // No instance is cached. Two get() calls give two use cases, which may still share the channel
    // if its binding is a single instance.
    return newInstance(userConfirmationResultChannelProvider.get(), loggerProvider.get(), ioScopeProvider.get());
  }

  public static HandleCancelUserAuthRequestUseCaseImpl_Factory create(
      Provider<UserConfirmationResultChannel> userConfirmationResultChannelProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineScope> ioScopeProvider) {
    return new HandleCancelUserAuthRequestUseCaseImpl_Factory(userConfirmationResultChannelProvider, loggerProvider, ioScopeProvider);
  }

  public static HandleCancelUserAuthRequestUseCaseImpl newInstance(
      UserConfirmationResultChannel userConfirmationResultChannel, Logger logger,
      CoroutineScope ioScope) {
    // Parameter order is channel, logger, scope, which differs from nothing else here because
    // every type is distinct.
    return new HandleCancelUserAuthRequestUseCaseImpl(userConfirmationResultChannel, logger, ioScope);
  }
}
