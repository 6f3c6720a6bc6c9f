/*
 * Builds KeyStoreDebugCommandsReceiver instances from five providers: logger, keystore signer,
 * keystore verifier, clock and context. create() only stores the providers, and nothing is
 * resolved until get() runs. Each get() reads every provider once and hands the values to
 * newInstance(), which calls the receiver's constructor with them in the same order.
 */
package com.google.android.crossdeviceaccessservice.common.security.debug;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner;
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier;
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KeyStoreDebugCommandsReceiver_Factory implements Factory<KeyStoreDebugCommandsReceiver> {
  private final Provider<Logger> loggerProvider;

  private final Provider<KeystoreSigner> keystoreSignerProvider;

  private final Provider<KeystoreVerifier> keystoreVerifierProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private, so instances come only through create().
   */
  private KeyStoreDebugCommandsReceiver_Factory(Provider<Logger> loggerProvider,
      Provider<KeystoreSigner> keystoreSignerProvider,
      Provider<KeystoreVerifier> keystoreVerifierProvider, Provider<Clock> clockProvider,
      Provider<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.keystoreSignerProvider = keystoreSignerProvider;
    this.keystoreVerifierProvider = keystoreVerifierProvider;
    this.clockProvider = clockProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyStoreDebugCommandsReceiver get() {
    // Providers are read left to right in constructor order; whether a value is shared or fresh
    // depends on each provider, not on this factory.
    return newInstance(loggerProvider.get(), keystoreSignerProvider.get(), keystoreVerifierProvider.get(), clockProvider.get(), contextProvider.get());
  }

  public static KeyStoreDebugCommandsReceiver_Factory create(Provider<Logger> loggerProvider,
      Provider<KeystoreSigner> keystoreSignerProvider,
      Provider<KeystoreVerifier> keystoreVerifierProvider, Provider<Clock> clockProvider,
      Provider<Context> contextProvider) {
    return new KeyStoreDebugCommandsReceiver_Factory(loggerProvider, keystoreSignerProvider, keystoreVerifierProvider, clockProvider, contextProvider);
  }

  /**
   * Lets callers that already hold the five dependencies skip the providers; the argument order
   * must match the receiver's constructor.
   */
  public static KeyStoreDebugCommandsReceiver newInstance(Logger logger,
      KeystoreSigner keystoreSigner, KeystoreVerifier keystoreVerifier, Clock clock,
      Context context) {
    return new KeyStoreDebugCommandsReceiver(logger, keystoreSigner, keystoreVerifier, clock, context);
  }
}
