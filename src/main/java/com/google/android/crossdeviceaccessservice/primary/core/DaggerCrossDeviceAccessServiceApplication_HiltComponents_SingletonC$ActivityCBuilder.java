package com.google.android.crossdeviceaccessservice.primary.core;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    // Null is rejected here, so build() fails only when activity() was never called.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public CrossDeviceAccessServiceApplication_HiltComponents$ActivityC build() {
    // Throws IllegalStateException if activity() was not called, because this component cannot
    // supply its own activity.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
  }
}
