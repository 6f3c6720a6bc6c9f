/*
 * Keeps one shared app-logger factory, built when the holder class first loads.
 */
package com.google.android.crossdeviceaccessservice.common.logger.module;

abstract class LoggerModule_ProvideAppLoggerFactory$InstanceHolder {
  static final LoggerModule_ProvideAppLoggerFactory INSTANCE = new LoggerModule_ProvideAppLoggerFactory();
}
