/*
 * Supplies EnrollmentRepositoryImpl objects to Dagger from five providers: a logger, the wearable
 * data, message and node clients, and an I/O coroutine scope. create wraps the providers in a
 * factory, because the constructor is private. Each get() asks every provider for a value and
 * hands the results to newInstance, which calls the repository constructor. Whether repeated get()
 * calls share a client or scope is decided by the providers passed in, not by this class.
 */
package com.google.android.crossdeviceaccessservice.associated.lockondisconnect.data.enrollment.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EnrollmentRepositoryImpl_Factory implements Factory<EnrollmentRepositoryImpl> {
  /**
   * Providers are kept unresolved, so building the factory does not obtain any dependency; values
   * are requested only inside get().
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<DataClient> dataClientProvider;

  private final Provider<MessageClient> messageClientProvider;

  private final Provider<NodeClient> nodeClientProvider;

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
    // Providers are read left to right in constructor order; if one throws, the later ones are
    // never queried and no repository is built.
    return newInstance(loggerProvider.get(), dataClientProvider.get(), messageClientProvider.get(), nodeClientProvider.get(), ioScopeProvider.get());
  }

  public static EnrollmentRepositoryImpl_Factory create(
      Provider<Logger> loggerProvider, Provider<DataClient> dataClientProvider,
      Provider<MessageClient> messageClientProvider, Provider<NodeClient> nodeClientProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new EnrollmentRepositoryImpl_Factory(loggerProvider, dataClientProvider, messageClientProvider, nodeClientProvider, ioScopeProvider);
  }

  /**
   * Static so code that already holds resolved dependencies can build the repository without any
   * providers.
   */
  public static EnrollmentRepositoryImpl newInstance(Logger logger, DataClient dataClient,
      MessageClient messageClient, NodeClient nodeClient, CoroutineScope ioScope) {
    return new EnrollmentRepositoryImpl(logger, dataClient, messageClient, nodeClient, ioScope);
  }
}
