/*
 * Produces AttestationVerifierImpl objects from a Logger provider and a KeyDescriptionExtractor
 * provider. The factory holds only the two providers; each get() resolves both and passes them to
 * newInstance(), which builds a new verifier.
 */
package com.google.android.crossdeviceaccessservice.common.security.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.security.KeyDescriptionExtractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttestationVerifierImpl_Factory implements Factory<AttestationVerifierImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<KeyDescriptionExtractor> keyDescriptionExtractorProvider;

  private AttestationVerifierImpl_Factory(Provider<Logger> loggerProvider,
      Provider<KeyDescriptionExtractor> keyDescriptionExtractorProvider) {
    this.loggerProvider = loggerProvider;
    this.keyDescriptionExtractorProvider = keyDescriptionExtractorProvider;
  }

  @Override
  public AttestationVerifierImpl get() {
    // Both providers are queried on every call, so a new verifier is built each time even when the
    // dependencies themselves are shared.
    return newInstance(loggerProvider.get(), keyDescriptionExtractorProvider.get());
  }

  public static AttestationVerifierImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<KeyDescriptionExtractor> keyDescriptionExtractorProvider) {
    return new AttestationVerifierImpl_Factory(loggerProvider, keyDescriptionExtractorProvider);
  }

  /**
   * Direct construction path for callers that already have both values.
   */
  public static AttestationVerifierImpl newInstance(Logger logger,
      KeyDescriptionExtractor keyDescriptionExtractor) {
    return new AttestationVerifierImpl(logger, keyDescriptionExtractor);
  }
}
