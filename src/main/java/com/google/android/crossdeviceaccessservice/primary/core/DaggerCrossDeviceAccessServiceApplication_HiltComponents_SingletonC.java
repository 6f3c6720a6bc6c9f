package com.google.android.crossdeviceaccessservice.primary.core;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC {
  // Each call returns a new builder with no modules set yet.
  public static DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$Builder builder() {
    return new DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$Builder();
  }
}
