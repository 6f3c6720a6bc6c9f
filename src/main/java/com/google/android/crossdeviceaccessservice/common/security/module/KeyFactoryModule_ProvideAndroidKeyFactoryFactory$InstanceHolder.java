/*
 * Holds the one shared factory, which the JVM creates on first access.
 */
package com.google.android.crossdeviceaccessservice.common.security.module;

abstract class KeyFactoryModule_ProvideAndroidKeyFactoryFactory$InstanceHolder {
  static final KeyFactoryModule_ProvideAndroidKeyFactoryFactory INSTANCE = new KeyFactoryModule_ProvideAndroidKeyFactoryFactory();
}
