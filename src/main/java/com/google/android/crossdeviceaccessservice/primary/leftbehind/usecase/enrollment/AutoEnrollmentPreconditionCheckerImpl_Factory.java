/*
 * Builds AutoEnrollmentPreconditionCheckerImpl objects for Dagger from six dependency providers. A
 * caller gets the factory through create, which only stores the providers. Each later get call
 * resolves every provider and hands the values to newInstance, which runs the constructor. The
 * provider fields are final and never reassigned, so one factory always builds from the same
 * sources. newInstance can also be called directly when the dependencies are already in hand.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.enrollment;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataStore;
import com.google.android.crossdeviceaccessservice.primary.shared.data.featurecapability.FeatureCapabilityRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract, so the graph can ask it for a checker as often as needed;
 * it keeps no built checker between calls.
 */
public final class AutoEnrollmentPreconditionCheckerImpl_Factory implements Factory<AutoEnrollmentPreconditionCheckerImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<EnrollmentRecordDataStore> enrollmentRecordDataStoreProvider;

  private final Provider<NodeClient> nodeClientProvider;

  private final Provider<FeatureCapabilityRepository> featureCapabilityRepositoryProvider;

  private final Provider<CapabilityChecker> capabilityCheckerProvider;

  /**
   * Private so create is the only way in; the arguments are stored unchanged and no provider is
   * resolved here, which defers every dependency lookup until get.
   */
  private AutoEnrollmentPreconditionCheckerImpl_Factory(Provider<Logger> loggerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<EnrollmentRecordDataStore> enrollmentRecordDataStoreProvider,
      Provider<NodeClient> nodeClientProvider,
      Provider<FeatureCapabilityRepository> featureCapabilityRepositoryProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider) {
    this.loggerProvider = loggerProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.enrollmentRecordDataStoreProvider = enrollmentRecordDataStoreProvider;
    this.nodeClientProvider = nodeClientProvider;
    this.featureCapabilityRepositoryProvider = featureCapabilityRepositoryProvider;
    this.capabilityCheckerProvider = capabilityCheckerProvider;
  }

  /**
   * Each call constructs a fresh checker. Whether its dependencies are also fresh depends on what
   * each provider returns.
   */
  @Override
  public AutoEnrollmentPreconditionCheckerImpl get() {
    // Providers are resolved left to right in constructor parameter order, logger first and
    // capability checker last, so any side effects of a provider's get happen in that order.
    return newInstance(loggerProvider.get(), enrollmentRepositoryProvider.get(), enrollmentRecordDataStoreProvider.get(), nodeClientProvider.get(), featureCapabilityRepositoryProvider.get(), capabilityCheckerProvider.get());
  }

  public static AutoEnrollmentPreconditionCheckerImpl_Factory create(
      Provider<Logger> loggerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<EnrollmentRecordDataStore> enrollmentRecordDataStoreProvider,
      Provider<NodeClient> nodeClientProvider,
      Provider<FeatureCapabilityRepository> featureCapabilityRepositoryProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider) {
    // Returns a new factory on every call; two factories built from the same providers share those
    // providers but nothing else.
    return new AutoEnrollmentPreconditionCheckerImpl_Factory(loggerProvider, enrollmentRepositoryProvider, enrollmentRecordDataStoreProvider, nodeClientProvider, featureCapabilityRepositoryProvider, capabilityCheckerProvider);
  }

  /**
   * Static, so it needs no factory instance; it does no null checks of its own and passes each
   * argument straight to the constructor in the same order.
   */
  public static AutoEnrollmentPreconditionCheckerImpl newInstance(Logger logger,
      EnrollmentRepository enrollmentRepository,
      EnrollmentRecordDataStore enrollmentRecordDataStore, NodeClient nodeClient,
      FeatureCapabilityRepository featureCapabilityRepository, CapabilityChecker capabilityChecker) {
    return new AutoEnrollmentPreconditionCheckerImpl(logger, enrollmentRepository, enrollmentRecordDataStore, nodeClient, featureCapabilityRepository, capabilityChecker);
  }
}
