package com.google.android.crossdeviceaccessservice.associated.core;

import com.google.android.crossdeviceaccessservice.common.communication.wear.WearableClientModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * A builder of the {@link CrossDeviceAccessServiceApplication_HiltComponents$SingletonC}.
 */
public final class DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$Builder {
  private ApplicationContextModule applicationContextModule;

  private WearableClientModule wearableClientModule;

  DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$Builder() {
  }

  public DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$Builder applicationContextModule(
      ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
    return this;
  }

  /**
   * Creates an instance of {@link CrossDeviceAccessServiceApplication_HiltComponents$SingletonC}.
   */
  public CrossDeviceAccessServiceApplication_HiltComponents$SingletonC build() {
    // The application context module has no default; build() throws if
    // applicationContextModule(...) was not called.
    Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
    // This builder has no setter for the wearable module, so the field is always null here and the
    // module always comes from its no-arg constructor.
    if (wearableClientModule == null) {
      this.wearableClientModule = new WearableClientModule();
    }
    return new DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl(applicationContextModule, wearableClientModule);
  }
}
