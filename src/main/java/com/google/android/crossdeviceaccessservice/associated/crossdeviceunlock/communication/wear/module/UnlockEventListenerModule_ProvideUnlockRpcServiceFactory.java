/*
 * Builds the MessageClient.RpcService for unlock requests from the UnlockEventListenerModule
 * singleton. The factory keeps providers for a coroutine scope, a TrustAgentMediator and a logger.
 * Every get resolves all three and passes them in that order to the static
 * provideUnlockRpcService, which calls the module and refuses a null service. Code that already
 * holds the dependencies can call the static method directly and skip the factory.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.communication.wear.module;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentMediator;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.MessageClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UnlockEventListenerModule_ProvideUnlockRpcServiceFactory implements Factory<MessageClient.RpcService> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<TrustAgentMediator> trustAgentMediatorProvider;

  private final Provider<Logger> loggerProvider;

  private UnlockEventListenerModule_ProvideUnlockRpcServiceFactory(
      Provider<CoroutineScope> scopeProvider, Provider<TrustAgentMediator> trustAgentMediatorProvider,
      Provider<Logger> loggerProvider) {
    this.scopeProvider = scopeProvider;
    this.trustAgentMediatorProvider = trustAgentMediatorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MessageClient.RpcService get() {
    // Unlike the enrollment RPC factory, nothing is passed lazily here. The mediator is resolved
    // before the module is called, so an exception thrown while obtaining it propagates out of
    // this get.
    return provideUnlockRpcService(scopeProvider.get(), trustAgentMediatorProvider.get(), loggerProvider.get());
  }

  public static UnlockEventListenerModule_ProvideUnlockRpcServiceFactory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<TrustAgentMediator> trustAgentMediatorProvider, Provider<Logger> loggerProvider) {
    return new UnlockEventListenerModule_ProvideUnlockRpcServiceFactory(scopeProvider, trustAgentMediatorProvider, loggerProvider);
  }

  public static MessageClient.RpcService provideUnlockRpcService(CoroutineScope scope,
      TrustAgentMediator trustAgentMediator, Logger logger) {
    MessageClient.RpcService service = UnlockEventListenerModule.INSTANCE.provideUnlockRpcService(scope, trustAgentMediator, logger);
    // Fails fast if the module provided null.
    service.getClass();
    return service;
  }
}
