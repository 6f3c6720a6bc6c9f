/*
 * Supplies the KeyStore from KeyPairGeneratorModule.INSTANCE to Dagger; get() and the static
 * method take the same path, and create() always returns one shared factory.
 */
package com.google.android.crossdeviceaccessservice.common.security.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyStore;

public final class KeyPairGeneratorModule_ProvideAndroidKeyStoreFactory
    implements Factory<KeyStore> {
  @Override
  public KeyStore get() {
    return provideAndroidKeyStore();
  }

  public static KeyPairGeneratorModule_ProvideAndroidKeyStoreFactory create() {
    return KeyPairGeneratorModule_ProvideAndroidKeyStoreFactory$InstanceHolder.INSTANCE;
  }

  public static KeyStore provideAndroidKeyStore() {
    // Nothing is cached here, so each get() asks the module again; a null result throws.
    return Preconditions.checkNotNullFromProvides(KeyPairGeneratorModule.INSTANCE.provideAndroidKeyStore());
  }
}
