/*
 * Holds the one shared background-executor factory, which the JVM creates when create() first uses
 * this class.
 */
package com.google.android.crossdeviceaccessservice.common.data.proximity.module;

abstract class RangingUtilsModuleCompanionProvideBackgroundExecutorFactoryInstanceHolder {
  static final RangingUtilsModule_Companion_ProvideBackgroundExecutorFactory INSTANCE = new RangingUtilsModule_Companion_ProvideBackgroundExecutorFactory();
}
