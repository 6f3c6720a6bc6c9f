/*
 * Supplies the KeyPairGenerator from KeyPairGeneratorModule.INSTANCE to Dagger; get() delegates to
 * the static method, and create() always hands back one shared factory instance.
 */
package com.google.android.crossdeviceaccessservice.common.security.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyPairGenerator;

public final class KeyPairGeneratorModule_ProvideKeyPairGeneratorFactory
    implements Factory<KeyPairGenerator> {
  @Override
  public KeyPairGenerator get() {
    return provideKeyPairGenerator();
  }

  public static KeyPairGeneratorModule_ProvideKeyPairGeneratorFactory create() {
    return KeyPairGeneratorModule_ProvideKeyPairGeneratorFactory$InstanceHolder.INSTANCE;
  }

  public static KeyPairGenerator provideKeyPairGenerator() {
    // Each call asks the module afresh, so whether callers share one generator is up to the
    // module; a null return throws here.
    return Preconditions.checkNotNullFromProvides(KeyPairGeneratorModule.INSTANCE.provideKeyPairGenerator());
  }
}
