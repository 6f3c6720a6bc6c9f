package com.google.android.crossdeviceaccessservice.associated.core;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

import java.util.Collections;
import java.util.Map;

/**
 * The saved-state handle and lifecycle are accepted but not kept. No ViewModel binding here reads
 * them.
 */
final class DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ViewModelCImpl extends CrossDeviceAccessServiceApplication_HiltComponents$ViewModelC {
  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

  DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public Map getHiltViewModelMap() {
    // No ViewModels are bound in this component. The shared empty map returns null for any key and
    // rejects writes.
    return Collections.EMPTY_MAP;
  }

  @Override
  public Map getHiltViewModelAssistedMap() {
    // Assisted ViewModels are likewise absent, so this map is always empty.
    return Collections.EMPTY_MAP;
  }
}
