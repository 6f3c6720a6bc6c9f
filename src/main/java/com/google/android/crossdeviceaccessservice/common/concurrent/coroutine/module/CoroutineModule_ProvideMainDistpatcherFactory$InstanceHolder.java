/*
 * Holds the one shared instance of the stateless main dispatcher factory, created when this holder
 * class is first initialized.
 */
package com.google.android.crossdeviceaccessservice.common.concurrent.coroutine.module;

abstract class CoroutineModule_ProvideMainDistpatcherFactory$InstanceHolder {
  static final CoroutineModule_ProvideMainDistpatcherFactory INSTANCE = new CoroutineModule_ProvideMainDistpatcherFactory();
}
