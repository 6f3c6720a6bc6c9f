/*
 * Lets ServiceC fill the injected fields of an existing CrossDeviceUnlockService instance.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service;

public interface CrossDeviceUnlockService_GeneratedInjector {
  void injectCrossDeviceUnlockService(CrossDeviceUnlockService crossDeviceUnlockService);
}
