/*
 * Supplies CrossDeviceUnlockEnrollmentRepoImpl instances wired from seven providers: a logger, an
 * I/O coroutine scope, a time source, the enrollment data store, the Wearable DataClient and
 * NodeClient, and the use case that reports enrollment state changes. create captures the
 * providers, get resolves all seven on every call, and newInstance forwards them to the
 * constructor in a fixed order.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.EnrollmentDataStore;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase;
import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

import kotlinx.coroutines.CoroutineScope;

public final class CrossDeviceUnlockEnrollmentRepoImpl_Factory implements Factory<CrossDeviceUnlockEnrollmentRepoImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  /**
   * Any InstantSource can be bound here, including InstantSource.fixed, which returns the same
   * instant on every call.
   */
  private final Provider<InstantSource> instantSourceProvider;

  private final Provider<EnrollmentDataStore> enrollmentDataStoreProvider;

  /**
   * DataClient and NodeClient are the Wearable API clients for data items and for connected nodes,
   * and each comes from its own provider.
   */
  private final Provider<DataClient> dataClientProvider;

  private final Provider<NodeClient> nodeClientProvider;

  private final Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider;

  private CrossDeviceUnlockEnrollmentRepoImpl_Factory(Provider<Logger> loggerProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<InstantSource> instantSourceProvider,
      Provider<EnrollmentDataStore> enrollmentDataStoreProvider,
      Provider<DataClient> dataClientProvider, Provider<NodeClient> nodeClientProvider,
      Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.instantSourceProvider = instantSourceProvider;
    this.enrollmentDataStoreProvider = enrollmentDataStoreProvider;
    this.dataClientProvider = dataClientProvider;
    this.nodeClientProvider = nodeClientProvider;
    this.reportEnrollmentStateChangeUseCaseProvider = reportEnrollmentStateChangeUseCaseProvider;
  }

  @Override
  public CrossDeviceUnlockEnrollmentRepoImpl get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later providers
    // are not called and no repository is built.
    return newInstance(loggerProvider.get(), ioScopeProvider.get(), instantSourceProvider.get(), enrollmentDataStoreProvider.get(), dataClientProvider.get(), nodeClientProvider.get(), reportEnrollmentStateChangeUseCaseProvider.get());
  }

  public static CrossDeviceUnlockEnrollmentRepoImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<InstantSource> instantSourceProvider,
      Provider<EnrollmentDataStore> enrollmentDataStoreProvider,
      Provider<DataClient> dataClientProvider, Provider<NodeClient> nodeClientProvider,
      Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider) {
    return new CrossDeviceUnlockEnrollmentRepoImpl_Factory(loggerProvider, ioScopeProvider, instantSourceProvider, enrollmentDataStoreProvider, dataClientProvider, nodeClientProvider, reportEnrollmentStateChangeUseCaseProvider);
  }

  /**
   * Every parameter has a distinct type, so an ordering that no longer matches the repository
   * constructor shows up as a compile error rather than a silent swap.
   */
  public static CrossDeviceUnlockEnrollmentRepoImpl newInstance(Logger logger,
      CoroutineScope ioScope, InstantSource instantSource,
      EnrollmentDataStore enrollmentDataStore, DataClient dataClient, NodeClient nodeClient,
      ReportEnrollmentStateChangeUseCase reportEnrollmentStateChangeUseCase) {
    return new CrossDeviceUnlockEnrollmentRepoImpl(logger, ioScope, instantSource, enrollmentDataStore, dataClient, nodeClient, reportEnrollmentStateChangeUseCase);
  }
}
