/*
 * Builds AskAuthForPausingLoDUseCaseImpl objects for Dagger from a Context provider and a
 * BiometricAuthResultChannel provider. The static create method only stores the two providers.
 * Each call to get then asks both providers for a value, context first, and hands them to
 * newInstance, which calls the constructor directly.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricAuthResultChannel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AskAuthForPausingLoDUseCaseImpl_Factory implements Factory<AskAuthForPausingLoDUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BiometricAuthResultChannel> biometricAuthResultChannelProvider;

  /**
   * Private, so create is the only way to obtain a factory; nothing is fetched from the providers
   * at this point.
   */
  private AskAuthForPausingLoDUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<BiometricAuthResultChannel> biometricAuthResultChannelProvider) {
    this.contextProvider = contextProvider;
    this.biometricAuthResultChannelProvider = biometricAuthResultChannelProvider;
  }

  @Override
  public AskAuthForPausingLoDUseCaseImpl get() {
    // Every call returns a new use case object, because newInstance always runs the constructor.
    return newInstance(contextProvider.get(), biometricAuthResultChannelProvider.get());
  }

  public static AskAuthForPausingLoDUseCaseImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<BiometricAuthResultChannel> biometricAuthResultChannelProvider) {
    return new AskAuthForPausingLoDUseCaseImpl_Factory(contextProvider, biometricAuthResultChannelProvider);
  }

  public static AskAuthForPausingLoDUseCaseImpl newInstance(Context context,
      BiometricAuthResultChannel biometricAuthResultChannel) {
    return new AskAuthForPausingLoDUseCaseImpl(context, biometricAuthResultChannel);
  }
}
