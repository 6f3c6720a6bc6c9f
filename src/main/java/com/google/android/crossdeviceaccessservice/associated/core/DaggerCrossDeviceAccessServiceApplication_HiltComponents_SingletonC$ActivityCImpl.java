package com.google.android.crossdeviceaccessservice.associated.core;

import android.app.Activity;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.UserConfirmationResultChannel;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.ui.CduPersistentProcessUserAuthenticationActivity;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.ui.UserAuthenticationActivity_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.ui.ReminderActivity;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.ui.ReminderActivity_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.reminder.ReminderActionUseCase;
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.media.SoundPoolHelper;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Collections;

final class DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityCImpl extends CrossDeviceAccessServiceApplication_HiltComponents$ActivityC {
  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

  DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityCImpl(
      DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public void injectCduPersistentProcessUserAuthenticationActivity(
      CduPersistentProcessUserAuthenticationActivity activity) {
    // The public inject methods hand off to private helpers that fill the fields and return the
    // instance.
    injectCduPersistentProcessUserAuthenticationActivity2(activity);
  }

  @Override
  public void injectReminderActivity(ReminderActivity activity) {
    injectReminderActivity2(activity);
  }

  @Override
  public DefaultViewModelFactories$InternalFactoryFactory getHiltInternalFactoryFactory() {
    // No view-model keys are registered, so the factory gets an empty map. View models are built
    // through a ViewModelC builder that shares this component's singleton and activity-retained
    // parents.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.EMPTY_MAP, new DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
  }

  /**
   * Sets the logger and the user-confirmation result channel declared on the user-authentication
   * activity type. Both come from the singleton component's providers, and the same instance that
   * was passed in is returned.
   */
  private CduPersistentProcessUserAuthenticationActivity injectCduPersistentProcessUserAuthenticationActivity2(
      CduPersistentProcessUserAuthenticationActivity instance) {
    UserAuthenticationActivity_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideCrossDeviceUnlockLoggerProvider.get());
    UserAuthenticationActivity_MembersInjector.injectUserConfirmationResultChannel(instance, (UserConfirmationResultChannel) singletonCImpl.userConfirmationResultChannelImplProvider.get());
    return instance;
  }

  private ReminderActivity injectReminderActivity2(ReminderActivity instance) {
    // The IO scope comes from a SingletonCImpl method. The logger, use case and sound helper come
    // from its provider fields.
    ReminderActivity_MembersInjector.injectIoScope(instance, singletonCImpl.ioScopeCoroutineScope());
    ReminderActivity_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideLeftBehindLoggerProvider.get());
    ReminderActivity_MembersInjector.injectReminderActionUseCase(instance, (ReminderActionUseCase) singletonCImpl.bindReminderActionUseCaseProvider.get());
    ReminderActivity_MembersInjector.injectSoundPoolHelper(instance, (SoundPoolHelper) singletonCImpl.bindSoundPoolHelperProvider.get());
    return instance;
  }
}
