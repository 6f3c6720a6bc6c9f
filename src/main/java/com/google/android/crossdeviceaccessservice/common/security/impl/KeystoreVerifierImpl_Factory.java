/*
 * Builds KeystoreVerifierImpl objects from providers of a Logger, a java.security Signature, an
 * Android Context and an AttestationVerifier. The providers are stored at creation and read only
 * when get() is called, which passes the four values to newInstance() and so on to the verifier's
 * constructor.
 */
package com.google.android.crossdeviceaccessservice.common.security.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.security.AttestationVerifier;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.security.Signature;

public final class KeystoreVerifierImpl_Factory implements Factory<KeystoreVerifierImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Signature> signatureProvider;

  private final Provider<Context> contextProvider;

  /**
   * Typed to the AttestationVerifier interface, so whichever implementation the graph binds is
   * what the verifier receives.
   */
  private final Provider<AttestationVerifier> verifierProvider;

  private KeystoreVerifierImpl_Factory(Provider<Logger> loggerProvider,
      Provider<Signature> signatureProvider, Provider<Context> contextProvider,
      Provider<AttestationVerifier> verifierProvider) {
    this.loggerProvider = loggerProvider;
    this.signatureProvider = signatureProvider;
    this.contextProvider = contextProvider;
    this.verifierProvider = verifierProvider;
  }

  @Override
  public KeystoreVerifierImpl get() {
    // Each call reads all four providers and returns a new verifier.
    return newInstance(loggerProvider.get(), signatureProvider.get(), contextProvider.get(), verifierProvider.get());
  }

  public static KeystoreVerifierImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<Signature> signatureProvider, Provider<Context> contextProvider,
      Provider<AttestationVerifier> verifierProvider) {
    return new KeystoreVerifierImpl_Factory(loggerProvider, signatureProvider, contextProvider, verifierProvider);
  }

  /**
   * Order is logger, signature, context, verifier, matching the constructor.
   */
  public static KeystoreVerifierImpl newInstance(Logger logger, Signature signature,
      Context context, AttestationVerifier verifier) {
    return new KeystoreVerifierImpl(logger, signature, context, verifier);
  }
}
