/*
 * Lazily holds the single KeyStore factory, which the JVM builds when it is first read.
 */
package com.google.android.crossdeviceaccessservice.common.security.module;

abstract class KeyPairGeneratorModule_ProvideAndroidKeyStoreFactory$InstanceHolder {
  static final KeyPairGeneratorModule_ProvideAndroidKeyStoreFactory INSTANCE = new KeyPairGeneratorModule_ProvideAndroidKeyStoreFactory();
}
