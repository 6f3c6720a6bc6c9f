/*
 * Builds a SoundPoolHelperImpl by taking a Context and a Logger from their providers on each get()
 * call, so every call yields a new helper. create() wraps the two providers, and newInstance()
 * takes ready values and is where the constructor runs.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.media.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SoundPoolHelperImpl_Factory implements Factory<SoundPoolHelperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private SoundPoolHelperImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SoundPoolHelperImpl get() {
    // Providers are read in constructor-argument order, context then logger.
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static SoundPoolHelperImpl_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new SoundPoolHelperImpl_Factory(contextProvider, loggerProvider);
  }

  public static SoundPoolHelperImpl newInstance(Context context, Logger logger) {
    return new SoundPoolHelperImpl(context, logger);
  }
}
