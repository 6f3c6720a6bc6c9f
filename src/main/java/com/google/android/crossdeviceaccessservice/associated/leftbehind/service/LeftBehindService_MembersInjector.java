/*
 * Sets the five dependencies of an already created LeftBehindService, one static method per field,
 * each writing the given object directly into the instance with no checks. The methods do not
 * depend on each other, so they can run in any order. The service should only use a field after
 * its setter has run, since nothing in these methods assigns it at any other point.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.service;

import com.google.android.crossdeviceaccessservice.associated.leftbehind.infrastructure.notification.NotificationHelper;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.reminder.ReminderActionUseCase;
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.media.SoundPoolHelper;
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.reminder.ReminderUseCase;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

public abstract class LeftBehindService_MembersInjector {
  public static void injectLogger(LeftBehindService instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectNotificationHelper(LeftBehindService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectReminderUseCase(LeftBehindService instance,
      ReminderUseCase reminderUseCase) {
    instance.reminderUseCase = reminderUseCase;
  }

  /**
   * This type is distinct from the ReminderUseCase above: it comes from the leftbehind usecase
   * package rather than the common features one.
   */
  public static void injectReminderActionUseCase(LeftBehindService instance,
      ReminderActionUseCase reminderActionUseCase) {
    instance.reminderActionUseCase = reminderActionUseCase;
  }

  public static void injectSoundPoolHelper(LeftBehindService instance,
      SoundPoolHelper soundPoolHelper) {
    instance.soundPoolHelper = soundPoolHelper;
  }
}
