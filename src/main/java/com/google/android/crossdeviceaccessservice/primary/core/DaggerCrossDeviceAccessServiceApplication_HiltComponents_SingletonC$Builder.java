package com.google.android.crossdeviceaccessservice.primary.core;

import com.google.android.crossdeviceaccessservice.common.communication.wear.WearableClientModule;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.history.module.LockOnDisconnectHistoryDataStoreModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$Builder {
  private ApplicationContextModule applicationContextModule;

  private LockOnDisconnectHistoryDataStoreModule lockOnDisconnectHistoryDataStoreModule;

  private WearableClientModule wearableClientModule;

  DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$Builder() {
  }

  public DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$Builder applicationContextModule(
      ApplicationContextModule applicationContextModule) {
    // Null is rejected immediately rather than at build() time.
    this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
    return this;
  }

  public CrossDeviceAccessServiceApplication_HiltComponents$SingletonC build() {
    // Throws IllegalStateException if applicationContextModule() was never called.
    Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
    // These two modules have no setter in this builder, so build() always creates them with their
    // no-argument constructors.
    if (lockOnDisconnectHistoryDataStoreModule == null) {
      this.lockOnDisconnectHistoryDataStoreModule = new LockOnDisconnectHistoryDataStoreModule();
    }
    if (wearableClientModule == null) {
      this.wearableClientModule = new WearableClientModule();
    }
    return new DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl(applicationContextModule, lockOnDisconnectHistoryDataStoreModule, wearableClientModule);
  }
}
