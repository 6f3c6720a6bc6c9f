/*
 * Assembles HandleEnrollmentEventUseCaseImpl, which receives five request handlers: enroll, enroll
 * attestation, unenroll, user auth and cancel user auth. It also receives the enrollment
 * repository, a TrustAgentMediator, the ChallengeDataStore, a Logger and a LockScreenRepository.
 * The handlers are typed by their use-case interfaces, so the graph's bindings decide which
 * implementations are injected. The other factories in this package build Impl classes whose names
 * match those interfaces. Each get() resolves all ten providers and builds a new instance through
 * newInstance.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.ChallengeDataStore;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CrossDeviceUnlockEnrollmentRepository;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.HandleCancelUserAuthRequestUseCase;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.HandleEnrollAttestationRequestUseCase;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.HandleEnrollRequestUseCase;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.HandleUnenrollRequestUseCase;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.HandleUserAuthRequestUseCase;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.LockScreenRepository;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentMediator;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HandleEnrollmentEventUseCaseImpl_Factory implements Factory<HandleEnrollmentEventUseCaseImpl> {
  /**
   * The same repository type is injected into the attestation and unenroll factories. Shared state
   * between them depends on how the repository is bound.
   */
  private final Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider;

  /**
   * Only the interface type is fixed here. HandleEnrollRequestUseCaseImpl_Factory builds one class
   * whose name matches it.
   */
  private final Provider<HandleEnrollRequestUseCase> handleEnrollRequestUseCaseProvider;

  /**
   * Requested as the interface, so the attestation handler used is whatever the graph binds for
   * HandleEnrollAttestationRequestUseCase.
   */
  private final Provider<HandleEnrollAttestationRequestUseCase> handleEnrollAttestationRequestUseCaseProvider;

  private final Provider<HandleUnenrollRequestUseCase> handleUnenrollRequestUseCaseProvider;

  /**
   * The user-auth and cancel-user-auth handlers are both taken here. Their factories each receive
   * a UserConfirmationResultChannel, and that channel is the link between them.
   */
  private final Provider<HandleUserAuthRequestUseCase> handleUserAuthRequestUseCaseProvider;

  private final Provider<HandleCancelUserAuthRequestUseCase> handleCancelUserAuthRequestUseCaseProvider;

  /**
   * TrustAgentMediator comes from the service.mediator package. It is the only dependency in these
   * factories drawn from service-level code rather than the data, common or platform layers.
   */
  private final Provider<TrustAgentMediator> trustAgentMediatorProvider;

  /**
   * ChallengeDataStore is requested here and by three other factories in this package: enroll,
   * enroll attestation and unenroll. This use case sits beside the handlers that use the same
   * store type.
   */
  private final Provider<ChallengeDataStore> challengeDataStoreProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * LockScreenRepository comes from the unlock data package, not the enrollment one. It is the
   * last constructor parameter, so it is resolved last.
   */
  private final Provider<LockScreenRepository> lockScreenRepositoryProvider;

  /**
   * Private, so the only way to build this factory is create() with all ten providers.
   */
  private HandleEnrollmentEventUseCaseImpl_Factory(
      Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider,
      Provider<HandleEnrollRequestUseCase> handleEnrollRequestUseCaseProvider,
      Provider<HandleEnrollAttestationRequestUseCase> handleEnrollAttestationRequestUseCaseProvider,
      Provider<HandleUnenrollRequestUseCase> handleUnenrollRequestUseCaseProvider,
      Provider<HandleUserAuthRequestUseCase> handleUserAuthRequestUseCaseProvider,
      Provider<HandleCancelUserAuthRequestUseCase> handleCancelUserAuthRequestUseCaseProvider,
      Provider<TrustAgentMediator> trustAgentMediatorProvider,
      Provider<ChallengeDataStore> challengeDataStoreProvider, Provider<Logger> loggerProvider,
      Provider<LockScreenRepository> lockScreenRepositoryProvider) {
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.handleEnrollRequestUseCaseProvider = handleEnrollRequestUseCaseProvider;
    this.handleEnrollAttestationRequestUseCaseProvider = handleEnrollAttestationRequestUseCaseProvider;
    this.handleUnenrollRequestUseCaseProvider = handleUnenrollRequestUseCaseProvider;
    this.handleUserAuthRequestUseCaseProvider = handleUserAuthRequestUseCaseProvider;
    this.handleCancelUserAuthRequestUseCaseProvider = handleCancelUserAuthRequestUseCaseProvider;
    this.trustAgentMediatorProvider = trustAgentMediatorProvider;
    this.challengeDataStoreProvider = challengeDataStoreProvider;
    this.loggerProvider = loggerProvider;
    this.lockScreenRepositoryProvider = lockScreenRepositoryProvider;
  }

  @Override
  public HandleEnrollmentEventUseCaseImpl get() {
    // All ten providers are resolved before the constructor runs, in parameter order. If, for
    // example, the sixth provider throws, the first five values are discarded and no use case is
    // built.
    return newInstance(enrollmentRepositoryProvider.get(), handleEnrollRequestUseCaseProvider.get(), handleEnrollAttestationRequestUseCaseProvider.get(), handleUnenrollRequestUseCaseProvider.get(), handleUserAuthRequestUseCaseProvider.get(), handleCancelUserAuthRequestUseCaseProvider.get(), trustAgentMediatorProvider.get(), challengeDataStoreProvider.get(), loggerProvider.get(), lockScreenRepositoryProvider.get());
  }

  /**
   * Captures the providers without resolving any of them. Resolution waits until get().
   */
  public static HandleEnrollmentEventUseCaseImpl_Factory create(
      Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider,
      Provider<HandleEnrollRequestUseCase> handleEnrollRequestUseCaseProvider,
      Provider<HandleEnrollAttestationRequestUseCase> handleEnrollAttestationRequestUseCaseProvider,
      Provider<HandleUnenrollRequestUseCase> handleUnenrollRequestUseCaseProvider,
      Provider<HandleUserAuthRequestUseCase> handleUserAuthRequestUseCaseProvider,
      Provider<HandleCancelUserAuthRequestUseCase> handleCancelUserAuthRequestUseCaseProvider,
      Provider<TrustAgentMediator> trustAgentMediatorProvider,
      Provider<ChallengeDataStore> challengeDataStoreProvider, Provider<Logger> loggerProvider,
      Provider<LockScreenRepository> lockScreenRepositoryProvider) {
    return new HandleEnrollmentEventUseCaseImpl_Factory(enrollmentRepositoryProvider, handleEnrollRequestUseCaseProvider, handleEnrollAttestationRequestUseCaseProvider, handleUnenrollRequestUseCaseProvider, handleUserAuthRequestUseCaseProvider, handleCancelUserAuthRequestUseCaseProvider, trustAgentMediatorProvider, challengeDataStoreProvider, loggerProvider, lockScreenRepositoryProvider);
  }

  /**
   * Static path for callers holding concrete dependencies. No provider is touched, and the
   * arguments reach the constructor in the same order.
   */
  public static HandleEnrollmentEventUseCaseImpl newInstance(
      CrossDeviceUnlockEnrollmentRepository enrollmentRepository,
      HandleEnrollRequestUseCase handleEnrollRequestUseCase,
      HandleEnrollAttestationRequestUseCase handleEnrollAttestationRequestUseCase,
      HandleUnenrollRequestUseCase handleUnenrollRequestUseCase,
      HandleUserAuthRequestUseCase handleUserAuthRequestUseCase,
      HandleCancelUserAuthRequestUseCase handleCancelUserAuthRequestUseCase,
      TrustAgentMediator trustAgentMediator, ChallengeDataStore challengeDataStore, Logger logger,
      LockScreenRepository lockScreenRepository) {
    // The ten parameter types are all distinct, so a swapped pair of arguments fails to compile
    // instead of wiring the wrong dependency.
    return new HandleEnrollmentEventUseCaseImpl(enrollmentRepository, handleEnrollRequestUseCase, handleEnrollAttestationRequestUseCase, handleUnenrollRequestUseCase, handleUserAuthRequestUseCase, handleCancelUserAuthRequestUseCase, trustAgentMediator, challengeDataStore, logger, lockScreenRepository);
  }
}
