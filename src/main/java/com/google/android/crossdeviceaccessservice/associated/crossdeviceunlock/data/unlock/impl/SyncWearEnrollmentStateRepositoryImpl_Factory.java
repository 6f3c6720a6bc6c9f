/*
 * Builds SyncWearEnrollmentStateRepositoryImpl for Dagger from three providers: a Logger, the
 * enrollment repository and the TrustAgentMediator. create() stores the providers. Each get()
 * resolves all three and passes them through newInstance into the repository constructor, in the
 * order logger, enrollment repository, mediator.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.impl;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CrossDeviceUnlockEnrollmentRepository;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentMediator;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncWearEnrollmentStateRepositoryImpl_Factory implements Factory<SyncWearEnrollmentStateRepositoryImpl> {
  // Held as providers rather than values, so no dependency is built until a repository is
  // requested.
  private final Provider<Logger> loggerProvider;

  private final Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<TrustAgentMediator> trustAgentMediatorProvider;

  private SyncWearEnrollmentStateRepositoryImpl_Factory(Provider<Logger> loggerProvider,
      Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider,
      Provider<TrustAgentMediator> trustAgentMediatorProvider) {
    this.loggerProvider = loggerProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.trustAgentMediatorProvider = trustAgentMediatorProvider;
  }

  @Override
  public SyncWearEnrollmentStateRepositoryImpl get() {
    // The provider order here must follow newInstance's parameter list, and a new repository is
    // returned on every call.
    return newInstance(loggerProvider.get(), enrollmentRepositoryProvider.get(), trustAgentMediatorProvider.get());
  }

  // create() is the only way to obtain the factory, since the constructor is private.
  public static SyncWearEnrollmentStateRepositoryImpl_Factory create(
      Provider<Logger> loggerProvider,
      Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider,
      Provider<TrustAgentMediator> trustAgentMediatorProvider) {
    return new SyncWearEnrollmentStateRepositoryImpl_Factory(loggerProvider, enrollmentRepositoryProvider, trustAgentMediatorProvider);
  }

  // Usable without providers when the caller already holds the three dependencies.
  public static SyncWearEnrollmentStateRepositoryImpl newInstance(Logger logger,
      CrossDeviceUnlockEnrollmentRepository enrollmentRepository,
      TrustAgentMediator trustAgentMediator) {
    return new SyncWearEnrollmentStateRepositoryImpl(logger, enrollmentRepository, trustAgentMediator);
  }
}
