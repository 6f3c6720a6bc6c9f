/*
 * Static helpers that inject the settings activity's four dependencies by assigning each one
 * straight to its field on the given instance.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportPromoNotificationEventOccurredUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.DismissPromoNotificationUseCase;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each method writes one field with no null check, so the calls can run in any order, and a
 * repeated call simply overwrites the earlier value.
 */
public abstract class LeftBehindSettingsActivity_MembersInjector {
  public static void injectLogger(LeftBehindSettingsActivity instance, Logger logger) {
    // Direct field assignment needs the target fields to be non-private and visible from this
    // package.
    instance.logger = logger;
  }

  public static void injectReportPromoNotificationEventOccurredUseCase(
      LeftBehindSettingsActivity instance,
      ReportPromoNotificationEventOccurredUseCase reportPromoNotificationEventOccurredUseCase) {
    instance.reportPromoNotificationEventOccurredUseCase = reportPromoNotificationEventOccurredUseCase;
  }

  public static void injectDismissPromoNotificationUseCase(
      LeftBehindSettingsActivity instance,
      DismissPromoNotificationUseCase dismissPromoNotificationUseCase) {
    instance.dismissPromoNotificationUseCase = dismissPromoNotificationUseCase;
  }

  public static void injectIoScope(LeftBehindSettingsActivity instance, CoroutineScope ioScope) {
    instance.ioScope = ioScope;
  }
}
