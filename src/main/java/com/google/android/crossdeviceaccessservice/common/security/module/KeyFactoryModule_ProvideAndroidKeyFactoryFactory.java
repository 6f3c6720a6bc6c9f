/*
 * Supplies a KeyFactory to Dagger by asking KeyFactoryModule.INSTANCE; get() and the static method
 * share one path, and create() always returns one shared factory.
 */
package com.google.android.crossdeviceaccessservice.common.security.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyFactory;

public final class KeyFactoryModule_ProvideAndroidKeyFactoryFactory
    implements Factory<KeyFactory> {
  @Override
  public KeyFactory get() {
    return provideAndroidKeyFactory();
  }

  public static KeyFactoryModule_ProvideAndroidKeyFactoryFactory create() {
    return KeyFactoryModule_ProvideAndroidKeyFactoryFactory$InstanceHolder.INSTANCE;
  }

  public static KeyFactory provideAndroidKeyFactory() {
    // Each call asks the module again, since nothing is cached here; a null result throws instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(KeyFactoryModule.INSTANCE.provideAndroidKeyFactory());
  }
}
