/*
 * Builds the dismiss-promo-notification use case by passing the given logger and
 * PromoNotificationHelper to DismissPromoNotificationUseCaseImpl. The module holds no state, so
 * each call returns a new instance and the caller decides its lifetime.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.promonotification.module

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.DismissPromoNotificationUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.impl.DismissPromoNotificationUseCaseImpl
import com.google.android.crossdeviceaccessservice.primary.shared.utils.notification.PromoNotificationHelper

object DismissPromoNotificationUseCaseModule {
  fun provideDismissPromoNotificationUseCase(
    logger: Logger,
    promoNotificationHelper: PromoNotificationHelper
  ): DismissPromoNotificationUseCase {
    return DismissPromoNotificationUseCaseImpl(logger, promoNotificationHelper)
  }
}
