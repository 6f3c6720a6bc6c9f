/*
 * Builds a ShowPromoNotificationUseCase from nine dependencies by delegating to
 * ShowPromoNotificationModule's singleton INSTANCE and rejecting a null result. The dependencies
 * include the promo data store, an InstantSource clock, a Wearable NodeClient, an event-reporting
 * use case and a PromoNotificationChecker.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.promonotification.module;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.PromoNotificationDataStore;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportPromoNotificationEventOccurredUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.PromoNotificationChecker;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowPromoNotificationUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.utils.notification.PromoNotificationHelper;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.InstantSource;

/**
 * Abstract, with no constructor, fields or get override, so the static method below is its only
 * usable member.
 */
public abstract class ShowPromoNotificationModule_ProvideShowPromoNotificationUseCaseFactory implements Factory<ShowPromoNotificationUseCase> {
  /**
   * Arguments are passed through unchanged and in this order, so the module method's parameter
   * list must keep the same order. Otherwise same-typed slots could be swapped.
   */
  public static ShowPromoNotificationUseCase provideShowPromoNotificationUseCase(Context context,
      Logger logger, PromoNotificationDataStore promoNotificationDataStore, InstantSource instant,
      CheckPermissionUseCase checkPermissionUseCase, NodeClient nodeClient,
      PromoNotificationHelper promoNotificationHelper,
      ReportPromoNotificationEventOccurredUseCase reportPromoNotificationEventOccurredUseCase,
      PromoNotificationChecker promoNotificationChecker) {
    // Throws instead of returning null when the module method produces null.
    return Preconditions.checkNotNullFromProvides(ShowPromoNotificationModule.INSTANCE.provideShowPromoNotificationUseCase(context, logger, promoNotificationDataStore, instant, checkPermissionUseCase, nodeClient, promoNotificationHelper, reportPromoNotificationEventOccurredUseCase, promoNotificationChecker));
  }
}
