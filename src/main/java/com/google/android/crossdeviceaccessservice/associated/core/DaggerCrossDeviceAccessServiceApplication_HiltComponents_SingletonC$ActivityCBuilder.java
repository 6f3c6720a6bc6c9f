package com.google.android.crossdeviceaccessservice.associated.core;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

final class DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityCBuilder implements ActivityComponentBuilder {
  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private Activity activity;

  DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityCBuilder(
      DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityCBuilder activity(
      Activity activity) {
    // Null is rejected here at the setter, so build() only has to check that an activity was
    // supplied at all.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public CrossDeviceAccessServiceApplication_HiltComponents$ActivityC build() {
    // Throws if activity(...) was never called; an activity component cannot be built without its
    // Activity.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
  }
}
