/*
 * Holds the single shared factory, which is built when create() first touches this holder class.
 */
package com.google.android.crossdeviceaccessservice.common.hilt.app.module;

abstract class AppLoggerModule_ProvideAppLoggerFactory$InstanceHolder {
  static final AppLoggerModule_ProvideAppLoggerFactory INSTANCE = new AppLoggerModule_ProvideAppLoggerFactory();
}
