/*
 * Creates KeyDescriptionExtractorImpl objects from a Logger provider and an Android Context
 * provider, resolving both only when get() runs and passing them through newInstance().
 */
package com.google.android.crossdeviceaccessservice.common.security.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KeyDescriptionExtractorImpl_Factory implements Factory<KeyDescriptionExtractorImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private KeyDescriptionExtractorImpl_Factory(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyDescriptionExtractorImpl get() {
    // Logger is resolved before Context, and each call returns a new extractor.
    return newInstance(loggerProvider.get(), contextProvider.get());
  }

  public static KeyDescriptionExtractorImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider) {
    return new KeyDescriptionExtractorImpl_Factory(loggerProvider, contextProvider);
  }

  /**
   * Static path that bypasses the providers; arguments go to the constructor unchanged in logger,
   * context order.
   */
  public static KeyDescriptionExtractorImpl newInstance(Logger logger, Context context) {
    return new KeyDescriptionExtractorImpl(logger, context);
  }
}
