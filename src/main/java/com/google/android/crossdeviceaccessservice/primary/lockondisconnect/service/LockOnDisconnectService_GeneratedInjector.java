/*
 * Declares the one method an injector calls to fill a LockOnDisconnectService's fields.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.service;

public interface LockOnDisconnectService_GeneratedInjector {
  void injectLockOnDisconnectService(LockOnDisconnectService lockOnDisconnectService);
}
