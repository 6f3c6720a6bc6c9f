/*
 * Assembles KeystoreSignerImpl objects from five providers: a KeyStore, a Logger, a
 * KeyPairGenerator, a KeyFactory and a Signature, all from java.security apart from the logger.
 * create() and the private constructor only store the providers. Each get() resolves all five and
 * hands them to newInstance(), which forwards them unchanged to the signer's constructor.
 */
package com.google.android.crossdeviceaccessservice.common.security.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;

public final class KeystoreSignerImpl_Factory implements Factory<KeystoreSignerImpl> {
  private final Provider<KeyStore> androidKeyStoreProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<KeyPairGenerator> androidKeyPairGeneratorProvider;

  private final Provider<KeyFactory> androidKeyFactoryProvider;

  /**
   * Signature objects in java.security keep per-use state between init and sign calls, so whether
   * the signer gets a shared or a new one is decided by this provider.
   */
  private final Provider<Signature> signatureProvider;

  private KeystoreSignerImpl_Factory(Provider<KeyStore> androidKeyStoreProvider,
      Provider<Logger> loggerProvider,
      Provider<KeyPairGenerator> androidKeyPairGeneratorProvider,
      Provider<KeyFactory> androidKeyFactoryProvider, Provider<Signature> signatureProvider) {
    this.androidKeyStoreProvider = androidKeyStoreProvider;
    this.loggerProvider = loggerProvider;
    this.androidKeyPairGeneratorProvider = androidKeyPairGeneratorProvider;
    this.androidKeyFactoryProvider = androidKeyFactoryProvider;
    this.signatureProvider = signatureProvider;
  }

  @Override
  public KeystoreSignerImpl get() {
    // Provider order matches the constructor's parameter order; each argument has a distinct type,
    // so a swapped pair would not compile.
    return newInstance(androidKeyStoreProvider.get(), loggerProvider.get(), androidKeyPairGeneratorProvider.get(), androidKeyFactoryProvider.get(), signatureProvider.get());
  }

  public static KeystoreSignerImpl_Factory create(
      Provider<KeyStore> androidKeyStoreProvider, Provider<Logger> loggerProvider,
      Provider<KeyPairGenerator> androidKeyPairGeneratorProvider,
      Provider<KeyFactory> androidKeyFactoryProvider, Provider<Signature> signatureProvider) {
    return new KeystoreSignerImpl_Factory(androidKeyStoreProvider, loggerProvider, androidKeyPairGeneratorProvider, androidKeyFactoryProvider, signatureProvider);
  }

  /**
   * Takes already-resolved values for callers that bypass the providers.
   */
  public static KeystoreSignerImpl newInstance(KeyStore androidKeyStore, Logger logger,
      KeyPairGenerator androidKeyPairGenerator, KeyFactory androidKeyFactory,
      Signature signature) {
    return new KeystoreSignerImpl(androidKeyStore, logger, androidKeyPairGenerator, androidKeyFactory, signature);
  }
}
