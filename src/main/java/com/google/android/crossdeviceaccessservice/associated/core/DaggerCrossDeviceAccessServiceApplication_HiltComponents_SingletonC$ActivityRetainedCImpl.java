package com.google.android.crossdeviceaccessservice.associated.core;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

final class DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityRetainedCImpl extends CrossDeviceAccessServiceApplication_HiltComponents$ActivityRetainedC {
  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

  Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

  DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      SavedStateHandleHolder savedStateHandleHolderParam) {
    this.singletonCImpl = singletonCImpl;

    initialize(savedStateHandleHolderParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
    // DoubleCheck keeps the first lifecycle it creates. Every later getActivityRetainedLifecycle()
    // call on this component then returns that same object.
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Returns a new builder on each call. Every activity component it builds has this retained
    // component and the singleton as its parents.
    return new DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return provideActivityRetainedLifecycleProvider.get();
  }
}
