/*
 * Sets the logger, the ioScope coroutine scope and two promo-notification use cases on a
 * LockOnDisconnectSettingsActivity, using static methods that assign its fields directly. The
 * methods keep no state and need no particular order. Each replaces only its own field and stores
 * a null argument without complaint.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportPromoNotificationEventOccurredUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.DismissPromoNotificationUseCase;

import kotlinx.coroutines.CoroutineScope;

public abstract class LockOnDisconnectSettingsActivity_MembersInjector {
  public static void injectLogger(LockOnDisconnectSettingsActivity instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * The scope is only stored here, not created or cancelled, so its lifetime belongs to whoever
   * supplies it.
   */
  public static void injectIoScope(LockOnDisconnectSettingsActivity instance, CoroutineScope ioScope) {
    instance.ioScope = ioScope;
  }

  public static void injectDismissPromoNotificationUseCase(
      LockOnDisconnectSettingsActivity instance,
      DismissPromoNotificationUseCase dismissPromoNotificationUseCase) {
    instance.dismissPromoNotificationUseCase = dismissPromoNotificationUseCase;
  }

  public static void injectReportPromoNotificationEventOccurredUseCase(
      LockOnDisconnectSettingsActivity instance,
      ReportPromoNotificationEventOccurredUseCase reportPromoNotificationEventOccurredUseCase) {
    instance.reportPromoNotificationEventOccurredUseCase = reportPromoNotificationEventOccurredUseCase;
  }
}
