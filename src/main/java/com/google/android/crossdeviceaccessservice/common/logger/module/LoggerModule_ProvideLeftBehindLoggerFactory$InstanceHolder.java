/*
 * Holds the single left-behind logger factory that create() returns, made on first load.
 */
package com.google.android.crossdeviceaccessservice.common.logger.module;

abstract class LoggerModule_ProvideLeftBehindLoggerFactory$InstanceHolder {
  static final LoggerModule_ProvideLeftBehindLoggerFactory INSTANCE = new LoggerModule_ProvideLeftBehindLoggerFactory();
}
