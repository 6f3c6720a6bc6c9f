/*
 * Creates EnrollmentRepositoryImpl objects by combining five dependencies drawn from providers
 * with three values the caller supplies at creation time: a watch node ID, a watch device name and
 * an enrollment window duration. Because get() needs those arguments, this class does not
 * implement Dagger's Factory interface, and EnrollmentRepositoryImpl_Factory_Impl wraps it to
 * expose EnrollmentRepositoryImpl.Factory.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EnrollmentRepositoryImpl_Factory {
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

  /**
   * Each call resolves every provider afresh, builds a new repository and forwards the three
   * caller values unchanged, so two calls with different node IDs give two distinct repositories.
   */
  public EnrollmentRepositoryImpl get(String watchNodeId, String watchDeviceName,
      long enrollmentWindowDuration) {
    return newInstance(loggerProvider.get(), dataClientProvider.get(), messageClientProvider.get(), nodeClientProvider.get(), ioScopeProvider.get(), watchNodeId, watchDeviceName, enrollmentWindowDuration);
  }

  public static EnrollmentRepositoryImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<DataClient> dataClientProvider, Provider<MessageClient> messageClientProvider,
      Provider<NodeClient> nodeClientProvider, Provider<CoroutineScope> ioScopeProvider) {
    return new EnrollmentRepositoryImpl_Factory(loggerProvider, dataClientProvider, messageClientProvider, nodeClientProvider, ioScopeProvider);
  }

  /**
   * The five dependencies come first, then watchNodeId, watchDeviceName and
   * enrollmentWindowDuration, matching the constructor; the two String parameters are adjacent, so
   * swapping them at a call site still compiles.
   */
  public static EnrollmentRepositoryImpl newInstance(Logger logger, DataClient dataClient,
      MessageClient messageClient, NodeClient nodeClient, CoroutineScope ioScope,
      String watchNodeId, String watchDeviceName, long enrollmentWindowDuration) {
    return new EnrollmentRepositoryImpl(logger, dataClient, messageClient, nodeClient, ioScope, watchNodeId, watchDeviceName, enrollmentWindowDuration);
  }
}
