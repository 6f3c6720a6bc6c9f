/*
 * Lazily holds the single Signature factory, which the JVM builds on first access.
 */
package com.google.android.crossdeviceaccessservice.common.security.module;

abstract class KeyPairGeneratorModule_ProvideSignatureFactory$InstanceHolder {
  static final KeyPairGeneratorModule_ProvideSignatureFactory INSTANCE = new KeyPairGeneratorModule_ProvideSignatureFactory();
}
