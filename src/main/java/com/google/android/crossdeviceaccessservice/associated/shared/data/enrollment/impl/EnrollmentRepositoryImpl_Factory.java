/*
 * Builds an EnrollmentRepositoryImpl by joining four provided dependencies with three values
 * supplied on each call: a Logger, an api string and a saved node id. It does not implement the
 * single-argument Factory interface. EnrollmentRepositoryImpl_Factory_Impl wraps it to serve
 * callers of EnrollmentRepositoryImpl.Factory.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EnrollmentRepositoryImpl_Factory {
  private final Provider<DataClient> dataClientProvider;

  private final Provider<MessageClient> messageClientProvider;

  private final Provider<NodeClient> nodeClientProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  private EnrollmentRepositoryImpl_Factory(Provider<DataClient> dataClientProvider,
      Provider<MessageClient> messageClientProvider, Provider<NodeClient> nodeClientProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.dataClientProvider = dataClientProvider;
    this.messageClientProvider = messageClientProvider;
    this.nodeClientProvider = nodeClientProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  /**
   * Each call queries all four providers, then appends the caller's logger, api and savedNodeId in
   * that order. These values are passed on unchecked, so a null reaches the constructor as is.
   */
  public EnrollmentRepositoryImpl get(Logger logger, String api, String savedNodeId) {
    return newInstance(dataClientProvider.get(), messageClientProvider.get(), nodeClientProvider.get(), ioScopeProvider.get(), logger, api, savedNodeId);
  }

  public static EnrollmentRepositoryImpl_Factory create(Provider<DataClient> dataClientProvider,
      Provider<MessageClient> messageClientProvider, Provider<NodeClient> nodeClientProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new EnrollmentRepositoryImpl_Factory(dataClientProvider, messageClientProvider, nodeClientProvider, ioScopeProvider);
  }

  /**
   * Argument order must match the constructor. Swapping api and savedNodeId, which are both
   * Strings, would still compile, so keep call sites aligned.
   */
  public static EnrollmentRepositoryImpl newInstance(DataClient dataClient,
      MessageClient messageClient, NodeClient nodeClient, CoroutineScope ioScope, Logger logger,
      String api, String savedNodeId) {
    return new EnrollmentRepositoryImpl(dataClient, messageClient, nodeClient, ioScope, logger, api, savedNodeId);
  }
}
