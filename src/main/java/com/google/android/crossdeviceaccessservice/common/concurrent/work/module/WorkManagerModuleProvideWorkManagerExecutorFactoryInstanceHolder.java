/*
 * Holds the one shared executor factory, which the JVM creates once, when create() first touches
 * this class.
 */
package com.google.android.crossdeviceaccessservice.common.concurrent.work.module;

abstract class WorkManagerModuleProvideWorkManagerExecutorFactoryInstanceHolder {
  static final WorkManagerModule_ProvideWorkManagerExecutorFactory INSTANCE = new WorkManagerModule_ProvideWorkManagerExecutorFactory();
}
