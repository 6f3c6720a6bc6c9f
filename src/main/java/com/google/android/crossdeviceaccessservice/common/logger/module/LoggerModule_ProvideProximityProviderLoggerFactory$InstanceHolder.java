/*
 * Holds the sole proximity-provider logger factory, created when the holder class first loads.
 */
package com.google.android.crossdeviceaccessservice.common.logger.module;

abstract class LoggerModule_ProvideProximityProviderLoggerFactory$InstanceHolder {
  static final LoggerModule_ProvideProximityProviderLoggerFactory INSTANCE = new LoggerModule_ProvideProximityProviderLoggerFactory();
}
