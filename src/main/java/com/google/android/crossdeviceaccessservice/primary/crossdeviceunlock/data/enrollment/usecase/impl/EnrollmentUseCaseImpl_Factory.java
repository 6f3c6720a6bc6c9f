/*
 * Builds EnrollmentUseCaseImpl objects that need a caller-supplied cduGroupId as well as seven
 * dependencies from the graph. The factory is created once with a provider for each of those seven
 * dependencies. Then get(cduGroupId) resolves every provider at call time and passes the values,
 * with the group id, to newInstance, which invokes the constructor. Because get takes an argument,
 * this class is not a plain Factory. EnrollmentUseCaseImpl_Factory_Impl wraps it to expose
 * create(long).
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.impl;

import com.google.android.crossdeviceaccessservice.common.communication.wear.Messenger;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.shared.usecase.HandleAttestationUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;

import dagger.internal.Provider;

import java.time.InstantSource;

import kotlinx.coroutines.CoroutineScope;

public final class EnrollmentUseCaseImpl_Factory {
  /**
   * Each field holds a provider rather than an instance, so every get call receives whatever that
   * provider yields at that moment.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<InstantSource> instantSourceProvider;

  private final Provider<Messenger> messengerProvider;

  private final Provider<HandleAttestationUseCase> handleAttestationUseCaseProvider;

  private final Provider<KeystoreSigner> keystoreSignerProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private EnrollmentUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<InstantSource> instantSourceProvider,
      Provider<Messenger> messengerProvider,
      Provider<HandleAttestationUseCase> handleAttestationUseCaseProvider,
      Provider<KeystoreSigner> keystoreSignerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.instantSourceProvider = instantSourceProvider;
    this.messengerProvider = messengerProvider;
    this.handleAttestationUseCaseProvider = handleAttestationUseCaseProvider;
    this.keystoreSignerProvider = keystoreSignerProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
  }

  /**
   * Arguments follow the constructor's order, with cduGroupId sixth, between the attestation use
   * case and the keystore signer. newInstance and the constructor must stay in step with this
   * order. For example, get(42) resolves all seven providers again and returns a new use case
   * built with group id 42.
   */
  public EnrollmentUseCaseImpl get(long cduGroupId) {
    return newInstance(loggerProvider.get(), ioScopeProvider.get(), instantSourceProvider.get(), messengerProvider.get(), handleAttestationUseCaseProvider.get(), cduGroupId, keystoreSignerProvider.get(), enrollmentRepositoryProvider.get());
  }

  /**
   * Only the seven providers are fixed here. The group id arrives later with each get call, so one
   * factory instance serves any number of group ids.
   */
  public static EnrollmentUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<InstantSource> instantSourceProvider,
      Provider<Messenger> messengerProvider,
      Provider<HandleAttestationUseCase> handleAttestationUseCaseProvider,
      Provider<KeystoreSigner> keystoreSignerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    return new EnrollmentUseCaseImpl_Factory(loggerProvider, ioScopeProvider, instantSourceProvider, messengerProvider, handleAttestationUseCaseProvider, keystoreSignerProvider, enrollmentRepositoryProvider);
  }

  /**
   * Static so that code already holding resolved dependencies can build the use case directly,
   * skipping the providers.
   */
  public static EnrollmentUseCaseImpl newInstance(Logger logger, CoroutineScope ioScope,
      InstantSource instantSource, Messenger messenger,
      HandleAttestationUseCase handleAttestationUseCase, long cduGroupId, KeystoreSigner keystoreSigner,
      EnrollmentRepository enrollmentRepository) {
    return new EnrollmentUseCaseImpl(logger, ioScope, instantSource, messenger, handleAttestationUseCase, cduGroupId, keystoreSigner, enrollmentRepository);
  }
}
