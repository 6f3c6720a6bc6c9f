/*
 * Lets a component inject fields into CrossDeviceAccessServiceApplication through one method.
 */
package com.google.android.crossdeviceaccessservice.primary.core;

public interface CrossDeviceAccessServiceApplication_GeneratedInjector {
  void injectCrossDeviceAccessServiceApplication(CrossDeviceAccessServiceApplication application);
}
