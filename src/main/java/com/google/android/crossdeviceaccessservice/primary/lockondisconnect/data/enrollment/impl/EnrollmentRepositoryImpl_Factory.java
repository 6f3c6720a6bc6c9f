/*
 * Builds EnrollmentRepositoryImpl objects from providers of a logger, the Wearable DataClient,
 * MessageClient and NodeClient, and a coroutine scope. create() stores the five providers
 * untouched. Every get() asks each provider for one value, in constructor order, and newInstance
 * passes them to the EnrollmentRepositoryImpl constructor, so each call returns a fresh
 * repository.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnrollmentRepositoryImpl_Factory implements Factory<EnrollmentRepositoryImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DataClient> dataClientProvider;

  private final Provider<MessageClient> messageClientProvider;

  private final Provider<NodeClient> nodeClientProvider;

  // The scope is whatever the provider yields at get() time. This factory neither creates nor
  // cancels it.
  private final Provider<CoroutineScope> ioScopeProvider;

  private EnrollmentRepositoryImpl_Factory(Provider<Logger> loggerProvider,
      Provider<DataClient> dataClientProvider, Provider<MessageClient> messageClientProvider,
      Provider<NodeClient> nodeClientProvider, Provider<CoroutineScope> ioScopeProvider) {
    this.loggerProvider = loggerProvider;
    this.dataClientProvider = dataClientProvider;
    this.messageClientProvider = messageClientProvider;
    this.nodeClientProvider = nodeClientProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public EnrollmentRepositoryImpl get() {
    // Five provider calls happen per get(). A throw from any of them aborts construction before
    // the repository exists, and nulls pass through unchecked.
    return newInstance(loggerProvider.get(), dataClientProvider.get(), messageClientProvider.get(), nodeClientProvider.get(), ioScopeProvider.get());
  }

  public static EnrollmentRepositoryImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<DataClient> dataClientProvider, Provider<MessageClient> messageClientProvider,
      Provider<NodeClient> nodeClientProvider, Provider<CoroutineScope> ioScopeProvider) {
    return new EnrollmentRepositoryImpl_Factory(loggerProvider, dataClientProvider, messageClientProvider, nodeClientProvider, ioScopeProvider);
  }

  public static EnrollmentRepositoryImpl newInstance(Logger logger, DataClient dataClient,
      MessageClient messageClient, NodeClient nodeClient, CoroutineScope ioScope) {
    return new EnrollmentRepositoryImpl(logger, dataClient, messageClient, nodeClient, ioScope);
  }
}
