/*
 * create keeps the Context provider, and each get reads it again and hands the result to
 * newInstance, which calls the constructor directly. Code that already holds a Context can call
 * newInstance without any provider.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds BiometricManagerWrapperImpl from the application context; every get() returns a new
 * instance.
 */
public final class BiometricManagerWrapperImpl_Factory implements Factory<BiometricManagerWrapperImpl> {
  private final Provider<Context> contextProvider;

  private BiometricManagerWrapperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricManagerWrapperImpl get() {
    return newInstance(contextProvider.get());
  }

  public static BiometricManagerWrapperImpl_Factory create(Provider<Context> contextProvider) {
    return new BiometricManagerWrapperImpl_Factory(contextProvider);
  }

  public static BiometricManagerWrapperImpl newInstance(Context context) {
    return new BiometricManagerWrapperImpl(context);
  }
}
