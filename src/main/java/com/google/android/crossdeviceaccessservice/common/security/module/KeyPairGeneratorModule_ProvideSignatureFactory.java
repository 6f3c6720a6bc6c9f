/*
 * Supplies the Signature from KeyPairGeneratorModule.INSTANCE to Dagger through one static path
 * that get() shares; create() always returns the same factory.
 */
package com.google.android.crossdeviceaccessservice.common.security.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.Signature;

public final class KeyPairGeneratorModule_ProvideSignatureFactory implements Factory<Signature> {
  @Override
  public Signature get() {
    return provideSignature();
  }

  public static KeyPairGeneratorModule_ProvideSignatureFactory create() {
    return KeyPairGeneratorModule_ProvideSignatureFactory$InstanceHolder.INSTANCE;
  }

  public static Signature provideSignature() {
    // Asks the module on every call; a null return throws instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(KeyPairGeneratorModule.INSTANCE.provideSignature());
  }
}
