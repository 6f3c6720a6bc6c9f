/*
 * Static setters that fill ExpirationAlarmReceiver's fields, because a receiver that the system
 * instantiates cannot take constructor arguments; the generated injector interface is the entry
 * that drives them. Each setter writes straight to a field of the instance, so those fields must
 * stay visible to this class, and no setter checks or reads any other field. The seven setters
 * cover a coroutine scope, a logger, four duration use cases and a notification canceller.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.broadcast;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CancelPauseLoDNotificationUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CheckPauseDurationExpiredUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.ClearDurationUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.GetDurationUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.TriggerExpirationAlarmUseCase;
import kotlinx.coroutines.CoroutineScope;

/**
 * These setters assign the given value to the field as passed, with no null check, and can run in
 * any order.
 */
public abstract class ExpirationAlarmReceiver_MembersInjector {
  /**
   * Overwrites whatever the field already holds, so a second injection replaces the earlier value
   * instead of keeping it.
   */
  public static void injectIoScope(ExpirationAlarmReceiver instance, CoroutineScope ioScope) {
    instance.ioScope = ioScope;
  }

  public static void injectLogger(ExpirationAlarmReceiver instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * The clear, get, trigger and check setters together give the receiver the duration use cases
   * for reading, checking expiry, clearing and arming.
   */
  public static void injectClearDurationUseCase(ExpirationAlarmReceiver instance, ClearDurationUseCase clearDurationUseCase) {
    instance.clearDurationUseCase = clearDurationUseCase;
  }

  public static void injectGetDurationUseCase(ExpirationAlarmReceiver instance, GetDurationUseCase getDurationUseCase) {
    instance.getDurationUseCase = getDurationUseCase;
  }

  public static void injectTriggerExpirationAlarmUseCase(ExpirationAlarmReceiver instance, TriggerExpirationAlarmUseCase triggerExpirationAlarmUseCase) {
    instance.triggerExpirationAlarmUseCase = triggerExpirationAlarmUseCase;
  }

  public static void injectCheckPauseDurationExpiredUseCase(ExpirationAlarmReceiver instance, CheckPauseDurationExpiredUseCase checkPauseDurationExpiredUseCase) {
    instance.checkPauseDurationExpiredUseCase = checkPauseDurationExpiredUseCase;
  }

  /**
   * Gives the receiver the use case that removes the paused notification by its fixed id.
   */
  public static void injectCancelPauseLoDNotificationUseCase(ExpirationAlarmReceiver instance, CancelPauseLoDNotificationUseCase cancelPauseLoDNotificationUseCase) {
    instance.cancelPauseLoDNotificationUseCase = cancelPauseLoDNotificationUseCase;
  }
}
