/*
 * Fills the five dependency fields of a CompanionAppBroadcastReceiver, with one static method per
 * field that assigns its argument directly and does no null check. Every method writes a single
 * distinct field, so the calls can come in any order. A repeated call replaces the earlier value.
 */
package com.google.android.crossdeviceaccessservice.primary.core.intent.companionapp;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentWindowUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.HandleNotificationClickedUseCase;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class CompanionAppBroadcastReceiver_MembersInjector {
  public static void injectIoScope(CompanionAppBroadcastReceiver instance, CoroutineScope ioScope) {
    instance.ioScope = ioScope;
  }

  public static void injectLogger(CompanionAppBroadcastReceiver instance, Logger logger) {
    instance.logger = logger;
  }

  // Stores an AutoEnrollmentUseCase in the field named autoEnrollmentCduUseCase. It is kept apart
  // from the AutoEnrollmentWindowUseCase that is set below, which is a separate type in a separate
  // field.
  public static void injectAutoEnrollmentCduUseCase(CompanionAppBroadcastReceiver instance,
      AutoEnrollmentUseCase autoEnrollmentCduUseCase) {
    instance.autoEnrollmentCduUseCase = autoEnrollmentCduUseCase;
  }

  public static void injectHandleNotificationClickedUseCase(CompanionAppBroadcastReceiver instance,
      HandleNotificationClickedUseCase handleNotificationClickedUseCase) {
    instance.handleNotificationClickedUseCase = handleNotificationClickedUseCase;
  }

  public static void injectAutoEnrollmentWindowUseCase(CompanionAppBroadcastReceiver instance,
      AutoEnrollmentWindowUseCase autoEnrollmentWindowUseCase) {
    instance.autoEnrollmentWindowUseCase = autoEnrollmentWindowUseCase;
  }
}
