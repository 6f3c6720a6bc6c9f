/*
 * Creates CrossDeviceUnlockEnrollmentRepositoryImpl objects from six dependencies: an
 * EnrollmentDataStore, a logger, the Wearable DataClient and NodeClient, an I/O coroutine scope
 * and a trust agent status repository. create stores a provider for each. get resolves five of
 * them and passes the sixth on as a provider, then newInstance constructs a repository with the
 * arguments in constructor order. Nothing is cached here, so every get returns a separate
 * repository.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.impl;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.EnrollmentDataStore;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CrossDeviceUnlockEnrollmentRepositoryImpl_Factory implements Factory<CrossDeviceUnlockEnrollmentRepositoryImpl> {
  private final Provider<EnrollmentDataStore> enrollmentDataStoreProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DataClient> dataClientProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<NodeClient> nodeClientProvider;

  /**
   * This raw provider is handed to the repository unresolved, so the trust agent status repository
   * is obtained only when the repository calls get on it, not while this factory builds the
   * repository.
   */
  private final Provider trustAgentStatusRepositoryProvider;

  private CrossDeviceUnlockEnrollmentRepositoryImpl_Factory(
      Provider<EnrollmentDataStore> enrollmentDataStoreProvider, Provider<Logger> loggerProvider,
      Provider<DataClient> dataClientProvider, Provider<CoroutineScope> ioScopeProvider,
      Provider<NodeClient> nodeClientProvider,
      Provider trustAgentStatusRepositoryProvider) {
    this.enrollmentDataStoreProvider = enrollmentDataStoreProvider;
    this.loggerProvider = loggerProvider;
    this.dataClientProvider = dataClientProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.nodeClientProvider = nodeClientProvider;
    this.trustAgentStatusRepositoryProvider = trustAgentStatusRepositoryProvider;
  }

  @Override
  public CrossDeviceUnlockEnrollmentRepositoryImpl get() {
    // The last argument is the provider field itself, not a resolved value, which matches the
    // javax.inject.Provider parameter of newInstance.
    return newInstance(enrollmentDataStoreProvider.get(), loggerProvider.get(), dataClientProvider.get(), ioScopeProvider.get(), nodeClientProvider.get(), trustAgentStatusRepositoryProvider);
  }

  public static CrossDeviceUnlockEnrollmentRepositoryImpl_Factory create(
      Provider<EnrollmentDataStore> enrollmentDataStoreProvider, Provider<Logger> loggerProvider,
      Provider<DataClient> dataClientProvider, Provider<CoroutineScope> ioScopeProvider,
      Provider<NodeClient> nodeClientProvider,
      Provider trustAgentStatusRepositoryProvider) {
    return new CrossDeviceUnlockEnrollmentRepositoryImpl_Factory(enrollmentDataStoreProvider, loggerProvider, dataClientProvider, ioScopeProvider, nodeClientProvider, trustAgentStatusRepositoryProvider);
  }

  public static CrossDeviceUnlockEnrollmentRepositoryImpl newInstance(
      EnrollmentDataStore enrollmentDataStore, Logger logger, DataClient dataClient,
      CoroutineScope ioScope, NodeClient nodeClient,
      javax.inject.Provider trustAgentStatusRepository) {
    return new CrossDeviceUnlockEnrollmentRepositoryImpl(enrollmentDataStore, logger, dataClient, ioScope, nodeClient, trustAgentStatusRepository);
  }
}
