package com.google.android.crossdeviceaccessservice.primary.core;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.UserConfirmationActivity;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.UserConfirmationActivity_MembersInjector;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.presentation.viewmodel.UserConfirmationViewModel_HiltModules$KeyModule;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.presentation.viewmodel.UserConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.LeftBehindSettingsActivity;
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.LeftBehindSettingsActivity_MembersInjector;
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel.LeftBehindViewModel_HiltModules$KeyModule;
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel.LeftBehindViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.LockOnDisconnectSettingsActivity;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.LockOnDisconnectSettingsActivity_MembersInjector;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel.LockOnDisconnectViewModel_HiltModules$KeyModule;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel.LockOnDisconnectViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricAuthCancellationChannel;
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricAuthResultChannel;
import com.google.android.crossdeviceaccessservice.primary.shared.ui.biometric.BiometricPromptActivity;
import com.google.android.crossdeviceaccessservice.primary.shared.ui.biometric.BiometricPromptActivity_MembersInjector;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportPromoNotificationEventOccurredUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.impl.BiometricPromptWrapperImpl;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
final class DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityCImpl extends CrossDeviceAccessServiceApplication_HiltComponents$ActivityC {
  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

  Provider activityProvider;

  Provider provideFragmentActivityProvider;

  DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityCImpl(
      DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;

    initialize(activityParam);

  }

  // Not cached: each call builds a new wrapper tied to this component's activity, viewed as a
  // FragmentActivity, plus the app-wide logger.
  BiometricPromptWrapperImpl biometricPromptWrapperImpl() {
    return new BiometricPromptWrapperImpl((FragmentActivity) provideFragmentActivityProvider.get(), (Logger) singletonCImpl.provideAppLoggerProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Activity activityParam) {
    // Wraps the activity given to the builder, so every get() returns that same instance.
    this.activityProvider = InstanceFactory.create(activityParam);
    // SingleCheck caches the FragmentActivity after the first get(). activityProvider must be
    // assigned first because this factory reads from it.
    this.provideFragmentActivityProvider = SingleCheck.provider(ActivityModule_ProvideFragmentActivityFactory.create(activityProvider));
  }

  @Override
  public void injectUserConfirmationActivity(UserConfirmationActivity userConfirmationActivity) {
    injectUserConfirmationActivity2(userConfirmationActivity);
  }

  @Override
  public void injectLeftBehindSettingsActivity(
      LeftBehindSettingsActivity leftBehindSettingsActivity) {
    injectLeftBehindSettingsActivity2(leftBehindSettingsActivity);
  }

  @Override
  public void injectLockOnDisconnectSettingsActivity(
      LockOnDisconnectSettingsActivity lockOnDisconnectSettingsActivity) {
    injectLockOnDisconnectSettingsActivity2(lockOnDisconnectSettingsActivity);
  }

  @Override
  public void injectBiometricPromptActivity(
      BiometricPromptActivity biometricPromptActivity) {
    injectBiometricPromptActivity2(biometricPromptActivity);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call builds a new factory from the view-model key map and a new view-model component
    // builder under the same singleton and retained components.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
  }

  public Map getViewModelKeys() {
    // Keys are class-name strings, so entries can be matched without loading each view-model
    // class.
    return LazyClassKeyMap.of(keySetMapOfClassOfAndBooleanBuilder());
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Fragment components chain to this activity component, so fragment bindings can reach
    // activity-level ones.
    return new DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  private UserConfirmationActivity injectUserConfirmationActivity2(
      UserConfirmationActivity instance) {
    // This screen uses the cross-device-unlock logger, not the app logger used by the biometric
    // prompt.
    UserConfirmationActivity_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideCrossDeviceUnlockLoggerProvider.get());
    return instance;
  }

  private LeftBehindSettingsActivity injectLeftBehindSettingsActivity2(
      LeftBehindSettingsActivity instance) {
    // The dismiss use case and coroutine scope come from the singleton component. The logger is
    // specific to left-behind.
    LeftBehindSettingsActivity_MembersInjector.injectDismissPromoNotificationUseCase(instance, singletonCImpl.leftBehindDismissPromoNotificationUseCase());
    LeftBehindSettingsActivity_MembersInjector.injectIoScope(instance, singletonCImpl.ioScopeCoroutineScope());
    LeftBehindSettingsActivity_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideLeftBehindLoggerProvider.get());
    LeftBehindSettingsActivity_MembersInjector.injectReportPromoNotificationEventOccurredUseCase(instance, (ReportPromoNotificationEventOccurredUseCase) singletonCImpl.bindReportPromoNotificationEventOccurredUseCaseProvider.get());
    return instance;
  }

  private LockOnDisconnectSettingsActivity injectLockOnDisconnectSettingsActivity2(
      LockOnDisconnectSettingsActivity instance) {
    LockOnDisconnectSettingsActivity_MembersInjector.injectDismissPromoNotificationUseCase(instance, singletonCImpl.lockOnDisconnectDismissPromoNotificationUseCase());
    LockOnDisconnectSettingsActivity_MembersInjector.injectIoScope(instance, singletonCImpl.ioScopeCoroutineScope());
    LockOnDisconnectSettingsActivity_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideLockOnDisconnectLoggerProvider.get());
    // This uses the second report-use-case provider, while left-behind uses the first. Swapping
    // them would give each screen the other's binding.
    LockOnDisconnectSettingsActivity_MembersInjector.injectReportPromoNotificationEventOccurredUseCase(instance, (ReportPromoNotificationEventOccurredUseCase) singletonCImpl.bindReportPromoNotificationEventOccurredUseCaseProvider2.get());
    return instance;
  }

  private BiometricPromptActivity injectBiometricPromptActivity2(
      BiometricPromptActivity instance) {
    // The channels and the manager wrapper come from the singleton component. The prompt wrapper
    // is the only dependency built from this activity.
    BiometricPromptActivity_MembersInjector.injectBiometricAuthCancellationChannel(instance, (BiometricAuthCancellationChannel) singletonCImpl.biometricAuthCancellationChannelProvider.get());
    BiometricPromptActivity_MembersInjector.injectBiometricAuthResultChannel(instance, (BiometricAuthResultChannel) singletonCImpl.biometricAuthResultChannelProvider.get());
    BiometricPromptActivity_MembersInjector.injectBiometricManagerWrapper(instance, singletonCImpl.biometricManagerWrapperImpl());
    // A new wrapper is built for each injection and bound to this activity rather than to the
    // application.
    BiometricPromptActivity_MembersInjector.injectBiometricPromptWrapper(instance, biometricPromptWrapperImpl());
    BiometricPromptActivity_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideAppLoggerProvider.get());
    return instance;
  }

  Map keySetMapOfClassOfAndBooleanBuilder() {
    // Sized for the three view-model entries below. Adding a view model means adding a put() call
    // here as well.
    return MapBuilder.newMapBuilder(3).put(LeftBehindViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LeftBehindViewModel_HiltModules$KeyModule.provide()).put(LockOnDisconnectViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LockOnDisconnectViewModel_HiltModules$KeyModule.provide()).put(UserConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserConfirmationViewModel_HiltModules$KeyModule.provide()).build();
  }
}
