package com.google.android.crossdeviceaccessservice.primary.core;

import androidx.fragment.app.Fragment;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.fragment.LeftBehindLoadingDialogFragment;
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.fragment.LeftBehindLoadingDialogFragment_MembersInjector;
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.fragment.LeftBehindSettingFragment;
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.fragment.LeftBehindSettingFragment_MembersInjector;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CancelExpirationAlarmUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CancelPauseLoDNotificationUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.ClearDurationUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.GetDurationUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.PauseLoDUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment.LockOnDisconnectLoadingDialogFragment;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment.LockOnDisconnectLoadingDialogFragment_MembersInjector;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment.LockOnDisconnectSettingFragment;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment.LockOnDisconnectSettingFragment_MembersInjector;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.widget.PauseLoDDialog;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.widget.PauseLoDDialog_MembersInjector;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.alertdialog.module.ShowAlertDialogUseCaseModule_ProvideShowAlertDialogUseCaseFactory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment-level component. It fills the injected fields of the five fragment and dialog types
 * below, taking every dependency from the singleton component.
 */
final class DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$FragmentCImpl
    extends CrossDeviceAccessServiceApplication_HiltComponents$FragmentC {
  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

  DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$FragmentCImpl(
      DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      Fragment fragment) {
    // The parent components are kept so lookups can go up the chain. The singleton supplies every
    // field binding here, and the activity component supplies the view model factory.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;


  }

  /**
   * Fragments share the enclosing activity's view model factory rather than building their own.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  /**
   * Each public inject method forwards to a private helper. The helper returns the same instance,
   * and that return value is ignored here.
   */
  @Override
  public void injectLeftBehindLoadingDialogFragment(
      LeftBehindLoadingDialogFragment leftBehindLoadingDialogFragment) {
    injectLeftBehindLoadingDialogFragment2(leftBehindLoadingDialogFragment);
  }

  @Override
  public void injectLeftBehindSettingFragment(LeftBehindSettingFragment leftBehindSettingFragment) {
    injectLeftBehindSettingFragment2(leftBehindSettingFragment);
  }

  @Override
  public void injectLockOnDisconnectLoadingDialogFragment(
      LockOnDisconnectLoadingDialogFragment lockOnDisconnectLoadingDialogFragment) {
    injectLockOnDisconnectLoadingDialogFragment2(lockOnDisconnectLoadingDialogFragment);
  }

  @Override
  public void injectLockOnDisconnectSettingFragment(
      LockOnDisconnectSettingFragment lockOnDisconnectSettingFragment) {
    injectLockOnDisconnectSettingFragment2(lockOnDisconnectSettingFragment);
  }

  @Override
  public void injectPauseLoDDialog(PauseLoDDialog pauseLoDDialog) {
    injectPauseLoDDialog2(pauseLoDDialog);
  }

  /**
   * Left-behind screens take the left-behind logger, while lock-on-disconnect screens take their
   * own logger provider. Keep the pairing when adding fields.
   */
  private LeftBehindLoadingDialogFragment injectLeftBehindLoadingDialogFragment2(
      LeftBehindLoadingDialogFragment instance) {
    // Provider.get() is untyped here, hence the cast to the field's declared type.
    LeftBehindLoadingDialogFragment_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideLeftBehindLoggerProvider.get());
    // The alert dialog use case comes from a static module factory called on every injection, not
    // from a provider held by the singleton.
    LeftBehindLoadingDialogFragment_MembersInjector.injectShowAlertDialogUseCase(instance, ShowAlertDialogUseCaseModule_ProvideShowAlertDialogUseCaseFactory.provideShowAlertDialogUseCase());
    return instance;
  }

  private LeftBehindSettingFragment injectLeftBehindSettingFragment2(
      LeftBehindSettingFragment instance) {
    LeftBehindSettingFragment_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideLeftBehindLoggerProvider.get());
    return instance;
  }

  private LockOnDisconnectLoadingDialogFragment injectLockOnDisconnectLoadingDialogFragment2(
      LockOnDisconnectLoadingDialogFragment instance) {
    LockOnDisconnectLoadingDialogFragment_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideLockOnDisconnectLoggerProvider.get());
    LockOnDisconnectLoadingDialogFragment_MembersInjector.injectShowAlertDialogUseCase(instance, ShowAlertDialogUseCaseModule_ProvideShowAlertDialogUseCaseFactory.provideShowAlertDialogUseCase());
    return instance;
  }

  /**
   * This fragment needs six dependencies, set one after another. None reads another, so their
   * order carries no meaning.
   */
  private LockOnDisconnectSettingFragment injectLockOnDisconnectSettingFragment2(
      LockOnDisconnectSettingFragment instance) {
    // The biometric wrapper and the permission check are obtained through singleton methods, while
    // the remaining use cases come from singleton providers.
    LockOnDisconnectSettingFragment_MembersInjector.injectBiometricManagerWrapper(instance, singletonCImpl.biometricManagerWrapperImpl());
    LockOnDisconnectSettingFragment_MembersInjector.injectCancelExpirationAlarmUseCase(instance, (CancelExpirationAlarmUseCase) singletonCImpl.cancelExpirationAlarmUseCaseImplProvider.get());
    LockOnDisconnectSettingFragment_MembersInjector.injectCancelPauseLoDNotificationUseCase(instance, (CancelPauseLoDNotificationUseCase) singletonCImpl.cancelPauseLoDNotificationUseCaseImplProvider.get());
    LockOnDisconnectSettingFragment_MembersInjector.injectCheckPermissionUseCase(instance, singletonCImpl.checkPermissionUseCaseImpl());
    LockOnDisconnectSettingFragment_MembersInjector.injectClearDurationUseCase(instance, (ClearDurationUseCase) singletonCImpl.clearDurationUseCaseImplProvider.get());
    LockOnDisconnectSettingFragment_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideLockOnDisconnectLoggerProvider.get());
    return instance;
  }

  /**
   * Only the duration lookup and the pause action are injected. The dialog gets no logger.
   */
  private PauseLoDDialog injectPauseLoDDialog2(PauseLoDDialog instance) {
    PauseLoDDialog_MembersInjector.injectGetDurationUseCase(instance, (GetDurationUseCase) singletonCImpl.getDurationUseCaseImplProvider.get());
    PauseLoDDialog_MembersInjector.injectPauseLoDUseCase(instance, (PauseLoDUseCase) singletonCImpl.pauseLoDUseCaseImplProvider.get());
    return instance;
  }
}
