/*
 * Builds ShowBiometricPromptUseCaseImpl objects from a Context and a BiometricPromptWrapperFactory
 * held behind Dagger providers. create wraps the two providers. Each get call asks both providers
 * for a value and hands the results to newInstance, which calls the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.usecase.biometricprompt.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.BiometricPromptWrapperFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowBiometricPromptUseCaseImpl_Factory implements Factory<ShowBiometricPromptUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BiometricPromptWrapperFactory> biometricPromptFactoryProvider;

  /**
   * Private, so instances of this factory come only from create.
   */
  private ShowBiometricPromptUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<BiometricPromptWrapperFactory> biometricPromptFactoryProvider) {
    this.contextProvider = contextProvider;
    this.biometricPromptFactoryProvider = biometricPromptFactoryProvider;
  }

  @Override
  public ShowBiometricPromptUseCaseImpl get() {
    // Every call builds a new use case object. The context provider is asked before the factory
    // provider, and if either one throws, no object is made.
    return newInstance(contextProvider.get(), biometricPromptFactoryProvider.get());
  }

  public static ShowBiometricPromptUseCaseImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<BiometricPromptWrapperFactory> biometricPromptFactoryProvider) {
    return new ShowBiometricPromptUseCaseImpl_Factory(contextProvider, biometricPromptFactoryProvider);
  }

  public static ShowBiometricPromptUseCaseImpl newInstance(Context context,
      BiometricPromptWrapperFactory biometricPromptFactory) {
    return new ShowBiometricPromptUseCaseImpl(context, biometricPromptFactory);
  }
}
