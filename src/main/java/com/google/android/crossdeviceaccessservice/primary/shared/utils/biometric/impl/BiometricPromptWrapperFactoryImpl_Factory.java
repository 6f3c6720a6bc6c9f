/*
 * create returns the single factory in InstanceHolder, which the JVM builds the first time that
 * holder class is touched, so no lock is needed. get only delegates to newInstance.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.impl;

import dagger.internal.Factory;

/**
 * Builds BiometricPromptWrapperFactoryImpl, which takes no dependencies; every get() returns a new
 * instance.
 */
public final class BiometricPromptWrapperFactoryImpl_Factory implements Factory<BiometricPromptWrapperFactoryImpl> {
  @Override
  public BiometricPromptWrapperFactoryImpl get() {
    return newInstance();
  }

  public static BiometricPromptWrapperFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BiometricPromptWrapperFactoryImpl newInstance() {
    return new BiometricPromptWrapperFactoryImpl();
  }

  private static final class InstanceHolder {
    static final BiometricPromptWrapperFactoryImpl_Factory INSTANCE =
        new BiometricPromptWrapperFactoryImpl_Factory();
  }
}
