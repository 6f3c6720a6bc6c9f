/*
 * Holds the one shared cross-device-unlock logger factory, created when this holder class first
 * loads.
 */
package com.google.android.crossdeviceaccessservice.common.logger.module;

abstract class LoggerModule_ProvideCrossDeviceUnlockLoggerFactory$InstanceHolder {
  static final LoggerModule_ProvideCrossDeviceUnlockLoggerFactory INSTANCE = new LoggerModule_ProvideCrossDeviceUnlockLoggerFactory();
}
