/*
 * Gets a DismissPromoNotificationUseCase from the shared
 * DismissPromoNotificationUseCaseModule.INSTANCE by passing the logger and notification helper
 * through unchanged, and refuses a null result.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.promonotification.module;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.DismissPromoNotificationUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.utils.notification.PromoNotificationHelper;

import dagger.internal.Preconditions;

/** Supplies DismissPromoNotificationUseCase from DismissPromoNotificationUseCaseModule. */
public final class DismissPromoNotificationUseCaseModule_ProvideDismissPromoNotificationUseCaseFactory {
  /**
   * The private constructor stops instantiation, so callers can only use the static method.
   */
  private DismissPromoNotificationUseCaseModule_ProvideDismissPromoNotificationUseCaseFactory() {}

  public static DismissPromoNotificationUseCase provideDismissPromoNotificationUseCase(
      Logger logger, PromoNotificationHelper promoNotificationHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, and
    // otherwise returns the module's value as is.
    return Preconditions.checkNotNullFromProvides(DismissPromoNotificationUseCaseModule.INSTANCE.provideDismissPromoNotificationUseCase(logger, promoNotificationHelper));
  }
}
