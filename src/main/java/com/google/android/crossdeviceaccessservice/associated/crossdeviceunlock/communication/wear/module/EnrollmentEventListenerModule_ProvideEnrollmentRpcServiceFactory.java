/*
 * Builds the enrollment MessageClient.RpcService by delegating to the
 * EnrollmentEventListenerModule singleton. create stores three providers. Each get resolves the
 * scope and logger, then passes them with the enrollment use case provider to the static
 * provideEnrollmentRpcService, which calls the module and rejects a null result. Code that already
 * holds the dependencies can call provideEnrollmentRpcService directly.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.communication.wear.module;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.MessageClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EnrollmentEventListenerModule_ProvideEnrollmentRpcServiceFactory implements Factory<MessageClient.RpcService> {
  /**
   * This raw provider is passed on unresolved, so the use case is fetched only when the code
   * holding it calls get, not when this factory's get runs.
   */
  private final Provider handleEnrollmentEventUseCaseProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Logger> loggerProvider;

  private EnrollmentEventListenerModule_ProvideEnrollmentRpcServiceFactory(
      Provider handleEnrollmentEventUseCaseProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Logger> loggerProvider) {
    this.handleEnrollmentEventUseCaseProvider = handleEnrollmentEventUseCaseProvider;
    this.scopeProvider = scopeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MessageClient.RpcService get() {
    // Scope and logger are fetched again on every call, and whether they are the same objects each
    // time depends on how their providers are bound.
    return provideEnrollmentRpcService(handleEnrollmentEventUseCaseProvider, scopeProvider.get(), loggerProvider.get());
  }

  public static EnrollmentEventListenerModule_ProvideEnrollmentRpcServiceFactory create(
      Provider handleEnrollmentEventUseCaseProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Logger> loggerProvider) {
    return new EnrollmentEventListenerModule_ProvideEnrollmentRpcServiceFactory(handleEnrollmentEventUseCaseProvider, scopeProvider, loggerProvider);
  }

  public static MessageClient.RpcService provideEnrollmentRpcService(
      javax.inject.Provider handleEnrollmentEventUseCaseProvider,
      CoroutineScope scope, Logger logger) {
    MessageClient.RpcService service = EnrollmentEventListenerModule.INSTANCE.provideEnrollmentRpcService(handleEnrollmentEventUseCaseProvider, scope, logger);
    // Fails fast if the module provided null.
    service.getClass();
    return service;
  }
}
