/*
 * Lazily holds the single KeyPairGenerator factory, which the JVM builds when it is first read.
 */
package com.google.android.crossdeviceaccessservice.common.security.module;

abstract class KeyPairGeneratorModule_ProvideKeyPairGeneratorFactory$InstanceHolder {
  static final KeyPairGeneratorModule_ProvideKeyPairGeneratorFactory INSTANCE = new KeyPairGeneratorModule_ProvideKeyPairGeneratorFactory();
}
