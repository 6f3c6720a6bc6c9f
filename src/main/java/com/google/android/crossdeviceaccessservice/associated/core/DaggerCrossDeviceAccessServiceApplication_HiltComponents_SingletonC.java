package com.google.android.crossdeviceaccessservice.associated.core;

public abstract class DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC {
  /**
   * Entry point for the singleton component; every call returns a new, empty builder that needs an
   * application context module before build().
   */
  public static DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$Builder builder() {
    return new DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$Builder();
  }
}
