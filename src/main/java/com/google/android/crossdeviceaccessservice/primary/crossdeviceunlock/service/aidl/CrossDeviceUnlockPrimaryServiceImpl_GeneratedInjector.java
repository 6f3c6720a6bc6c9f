package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl;

/**
 * The service component implements this to fill every injected field of the given service. It
 * works on an existing instance rather than constructing one.
 */
public interface CrossDeviceUnlockPrimaryServiceImpl_GeneratedInjector {
  void injectCrossDeviceUnlockPrimaryServiceImpl(
      CrossDeviceUnlockPrimaryServiceImpl crossDeviceUnlockPrimaryServiceImpl);
}
