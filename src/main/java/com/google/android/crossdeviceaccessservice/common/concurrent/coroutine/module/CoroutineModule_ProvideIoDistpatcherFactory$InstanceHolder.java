/*
 * Holds the single shared instance of the stateless IO dispatcher factory; the JVM creates it when
 * this holder class is first initialized.
 */
package com.google.android.crossdeviceaccessservice.common.concurrent.coroutine.module;

abstract class CoroutineModule_ProvideIoDistpatcherFactory$InstanceHolder {
  static final CoroutineModule_ProvideIoDistpatcherFactory INSTANCE = new CoroutineModule_ProvideIoDistpatcherFactory();
}
