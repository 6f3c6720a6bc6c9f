/*
 * Holds the single shared factory, which is built when create() first touches this holder class.
 */
package com.google.android.crossdeviceaccessservice.common.hilt.crossdeviceunlock.module.crossdeviceunlock;

abstract class CrossDeviceUnlockLoggerModule_ProvideCrossDeviceUnlockLoggerFactory$InstanceHolder {
  static final CrossDeviceUnlockLoggerModule_ProvideCrossDeviceUnlockLoggerFactory INSTANCE = new CrossDeviceUnlockLoggerModule_ProvideCrossDeviceUnlockLoggerFactory();
}
