package com.google.android.crossdeviceaccessservice.primary.core;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
final class DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$FragmentCBuilder implements FragmentComponentBuilder {
  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private Fragment fragment;

  DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$FragmentCBuilder(
      DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$FragmentCBuilder fragment(
      Fragment fragment) {
    // Null is rejected here, so a missing fragment is caught only in build().
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public CrossDeviceAccessServiceApplication_HiltComponents$FragmentC build() {
    // Throws IllegalStateException if fragment() was not called. The fields are never cleared, so
    // each build() call makes a new component for the last fragment set.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
  }
}
