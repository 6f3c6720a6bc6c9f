/*
 * Dagger factory that keeps a provider for a logger and one for a keystore signer and builds
 * HandleAttestationUseCaseImpl from them. The constructor is private, so create() is the way to
 * get a factory. get() asks each provider for a value and passes both to newInstance(), which
 * callers that already hold the values can use directly.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.shared.usecase.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Each get() yields a new HandleAttestationUseCaseImpl with the logger and keystore signer. */
public final class HandleAttestationUseCaseImpl_Factory
    implements Factory<HandleAttestationUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<KeystoreSigner> keystoreSignerProvider;

  private HandleAttestationUseCaseImpl_Factory(
      Provider<Logger> loggerProvider, Provider<KeystoreSigner> keystoreSignerProvider) {
    this.loggerProvider = loggerProvider;
    this.keystoreSignerProvider = keystoreSignerProvider;
  }

  @Override
  public HandleAttestationUseCaseImpl get() {
    // Both providers are queried on every call, so whether the logger or signer is shared is
    // decided by the providers, not here.
    return newInstance(loggerProvider.get(), keystoreSignerProvider.get());
  }

  public static HandleAttestationUseCaseImpl_Factory create(
      Provider<Logger> loggerProvider, Provider<KeystoreSigner> keystoreSignerProvider) {
    return new HandleAttestationUseCaseImpl_Factory(loggerProvider, keystoreSignerProvider);
  }

  public static HandleAttestationUseCaseImpl newInstance(
      Logger logger, KeystoreSigner keystoreSigner) {
    return new HandleAttestationUseCaseImpl(logger, keystoreSigner);
  }
}
