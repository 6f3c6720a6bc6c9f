package com.google.android.crossdeviceaccessservice.primary.core;

import androidx.lifecycle.SavedStateHandle;

import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.presentation.viewmodel.UserConfirmationViewModel_Factory;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.presentation.viewmodel.UserConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel.LeftBehindViewModel_Factory;
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel.LeftBehindViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel.LockOnDisconnectViewModel_Factory;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel.LockOnDisconnectViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

/**
 * One instance per view model scope. The providers are built once in the constructor and are then
 * reused for every view model lookup through this component.
 */
final class DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ViewModelCImpl
    extends CrossDeviceAccessServiceApplication_HiltComponents$ViewModelC {
  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Set only in initialize. They are read when the view model map is built.
   */
  Provider leftBehindViewModelProvider;

  Provider lockOnDisconnectViewModelProvider;

  Provider userConfirmationViewModelProvider;

  DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
    // Both parent components must be assigned before initialize runs. It dereferences them, and a
    // null parent would throw NullPointerException.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    initialize(savedStateHandleParam, viewModelLifecycleParam);
  }

  // Keyed by the lazy class key names of the three view models.
  Map hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder() {
    // The expected size, 3, matches the three puts below. Adding a view model means raising it and
    // adding a put.
    MapBuilder builder = MapBuilder.newMapBuilder(3);
    builder.put(LeftBehindViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
        leftBehindViewModelProvider);
    builder.put(LockOnDisconnectViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
        lockOnDisconnectViewModelProvider);
    builder.put(UserConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
        userConfirmationViewModelProvider);
    return builder.build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SavedStateHandle savedStateHandleParam,
      final ViewModelLifecycle viewModelLifecycleParam) {
    // Arguments are positional and must follow the factory's create signature. Swapping two
    // providers of the same type still compiles but wires the wrong dependency. Only the node id
    // repository comes from the activity-retained component.
    this.leftBehindViewModelProvider = LeftBehindViewModel_Factory.create(singletonCImpl.provideContextProvider,
        singletonCImpl.provideLeftBehindLoggerProvider,
        singletonCImpl.provideLeftBehindEnrollmentRepositoryProvider,
        activityRetainedCImpl.bindNodeIdRepositoryProvider, singletonCImpl.provideNodeClientProvider,
        singletonCImpl.checkPermissionUseCaseImplProvider, singletonCImpl.capabilityCheckerImplProvider,
        singletonCImpl.bindReportEnrollmentStateChangeUseCaseProvider2,
        singletonCImpl.provideLbrEnrollmentRecordDataRepoProvider, singletonCImpl.provideIoScopeProvider);
    this.lockOnDisconnectViewModelProvider = LockOnDisconnectViewModel_Factory.create(singletonCImpl.provideLockOnDisconnectLoggerProvider,
        singletonCImpl.showBiometricPromptUseCaseImplProvider,
        singletonCImpl.bindEnrollmentRepositoryProvider, activityRetainedCImpl.bindNodeIdRepositoryProvider,
        singletonCImpl.provideNodeClientProvider, singletonCImpl.processEnrollmentOutcomeUseCaseImplProvider,
        singletonCImpl.biometricManagerWrapperImplProvider, singletonCImpl.checkPermissionUseCaseImplProvider,
        singletonCImpl.pauseLoDUseCaseImplProvider,
        singletonCImpl.postPauseLoDNotificationUseCaseImplProvider,
        singletonCImpl.cancelPauseLoDNotificationUseCaseImplProvider,
        singletonCImpl.clearDurationUseCaseImplProvider, singletonCImpl.getDurationUseCaseImplProvider,
        singletonCImpl.updateDurationUseCaseImplProvider,
        singletonCImpl.triggerExpirationAlarmUseCaseImplProvider,
        singletonCImpl.cancelExpirationAlarmUseCaseImplProvider, singletonCImpl.capabilityCheckerImplProvider);
    this.userConfirmationViewModelProvider = UserConfirmationViewModel_Factory.create(singletonCImpl.provideUserAuthenticationUseCaseProvider,
        singletonCImpl.provideIoScopeProvider);
  }

  @Override
  public Map getHiltViewModelMap() {
    // The map is rebuilt on each call. LazyClassKeyMap lets callers look entries up by Class while
    // the map itself holds class name strings.
    return LazyClassKeyMap.of(hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder());
  }

  @Override
  public Map getHiltViewModelAssistedMap() {
    // No view model here uses assisted injection, so this is always empty.
    return Collections.<Class<?>, Object>emptyMap();
  }
}
