/*
 * Static setters that write a logger, a coroutine scope and the promo-notification use case
 * straight onto a NotificationBroadcastReceiver's fields. Each call assigns one field and returns
 * nothing, so a later call replaces an earlier value. None of them checks for null. The receiver's
 * fields must be reachable from this package for these assignments to compile.
 */
package com.google.android.crossdeviceaccessservice.primary.core.intent.notification;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowPromoNotificationUseCase;

import kotlinx.coroutines.CoroutineScope;

public abstract class NotificationBroadcastReceiver_MembersInjector {
  public static void injectLogger(NotificationBroadcastReceiver instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectScope(NotificationBroadcastReceiver instance, CoroutineScope scope) {
    instance.scope = scope;
  }

  public static void injectShowPromoNotificationUseCase(NotificationBroadcastReceiver instance,
      ShowPromoNotificationUseCase showPromoNotificationUseCase) {
    instance.showPromoNotificationUseCase = showPromoNotificationUseCase;
  }
}
