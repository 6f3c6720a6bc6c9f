/*
 * Holds the single shared factory, which is built when create() first touches this holder class.
 */
package com.google.android.crossdeviceaccessservice.common.hilt.lockondisconnect.module.lockondisconnect;

abstract class LockOnDisconnectLoggerModule_ProvideLockOnDisconnectLoggerFactory$InstanceHolder {
  static final LockOnDisconnectLoggerModule_ProvideLockOnDisconnectLoggerFactory INSTANCE = new LockOnDisconnectLoggerModule_ProvideLockOnDisconnectLoggerFactory();
}
