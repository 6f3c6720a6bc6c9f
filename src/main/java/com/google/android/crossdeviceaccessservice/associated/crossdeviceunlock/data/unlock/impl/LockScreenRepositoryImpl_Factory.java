/*
 * Builds LockScreenRepositoryImpl for Dagger from five providers: a KeystoreSigner, a DataStore,
 * the enrollment repository, the TrustAgentMediator and a Logger. The private constructor leaves
 * create() as the only entry point. get() resolves each provider and passes the results to
 * newInstance, which forwards them to the repository constructor in the same order.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.impl;

import androidx.datastore.core.DataStore;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CrossDeviceUnlockEnrollmentRepository;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentMediator;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LockScreenRepositoryImpl_Factory implements Factory<LockScreenRepositoryImpl> {
  private final Provider<KeystoreSigner> keyStoreSignerProvider;

  // The DataStore provider carries no type argument, which is why the class suppresses rawtypes
  // and unchecked warnings.
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<TrustAgentMediator> trustAgentMediatorProvider;

  private final Provider<Logger> loggerProvider;

  // No argument is checked here; a null provider only surfaces as a NullPointerException when
  // get() calls it.
  private LockScreenRepositoryImpl_Factory(Provider<KeystoreSigner> keyStoreSignerProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider,
      Provider<TrustAgentMediator> trustAgentMediatorProvider, Provider<Logger> loggerProvider) {
    this.keyStoreSignerProvider = keyStoreSignerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.trustAgentMediatorProvider = trustAgentMediatorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LockScreenRepositoryImpl get() {
    // Providers are resolved left to right on every call, so each call yields a new
    // LockScreenRepositoryImpl even when the providers return shared dependencies.
    return newInstance(keyStoreSignerProvider.get(), dataStoreProvider.get(), enrollmentRepositoryProvider.get(), trustAgentMediatorProvider.get(), loggerProvider.get());
  }

  public static LockScreenRepositoryImpl_Factory create(
      Provider<KeystoreSigner> keyStoreSignerProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<CrossDeviceUnlockEnrollmentRepository> enrollmentRepositoryProvider,
      Provider<TrustAgentMediator> trustAgentMediatorProvider, Provider<Logger> loggerProvider) {
    return new LockScreenRepositoryImpl_Factory(keyStoreSignerProvider, dataStoreProvider, enrollmentRepositoryProvider, trustAgentMediatorProvider, loggerProvider);
  }

  // Takes ready values instead of providers, so code already holding the dependencies can build
  // the repository without going through get().
  public static LockScreenRepositoryImpl newInstance(KeystoreSigner keyStoreSigner,
      DataStore dataStore,
      CrossDeviceUnlockEnrollmentRepository enrollmentRepository,
      TrustAgentMediator trustAgentMediator, Logger logger) {
    return new LockScreenRepositoryImpl(keyStoreSigner, dataStore, enrollmentRepository, trustAgentMediator, logger);
  }
}
