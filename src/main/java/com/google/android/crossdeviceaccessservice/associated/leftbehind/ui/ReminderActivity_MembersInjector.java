/*
 * Assigns the four dependencies of an existing ReminderActivity, with each static method writing
 * one argument into the matching field without any checks.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.ui;

import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.reminder.ReminderActionUseCase;
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.media.SoundPoolHelper;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import kotlinx.coroutines.CoroutineScope;

public abstract class ReminderActivity_MembersInjector {
  public static void injectLogger(ReminderActivity instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * The scope is supplied from outside rather than created here, so which dispatcher it uses and
   * when it is cancelled are decided by whatever provides it.
   */
  public static void injectIoScope(ReminderActivity instance, CoroutineScope ioScope) {
    instance.ioScope = ioScope;
  }

  public static void injectReminderActionUseCase(ReminderActivity instance,
      ReminderActionUseCase reminderActionUseCase) {
    instance.reminderActionUseCase = reminderActionUseCase;
  }

  public static void injectSoundPoolHelper(ReminderActivity instance,
      SoundPoolHelper soundPoolHelper) {
    instance.soundPoolHelper = soundPoolHelper;
  }
}
