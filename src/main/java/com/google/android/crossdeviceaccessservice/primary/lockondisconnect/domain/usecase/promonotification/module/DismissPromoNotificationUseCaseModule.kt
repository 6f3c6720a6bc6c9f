/*
 * Supplies the lock-on-disconnect feature's DismissPromoNotificationUseCase by building the shared
 * implementation from the injected logger and promo notification helper.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.promonotification.module

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.DismissPromoNotificationUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.impl.DismissPromoNotificationUseCaseImpl
import com.google.android.crossdeviceaccessservice.primary.shared.utils.notification.PromoNotificationHelper
import dagger.Module
import dagger.Provides

/** Dagger module for providing dismiss promo notification use case related dependencies. */
@Module
object DismissPromoNotificationUseCaseModule {
  /**
   * The method has no scope annotation, so Dagger calls it again for every injection point and
   * each one gets a separate instance.
   */
  @Provides
  fun provideDismissPromoNotificationUseCase(
      logger: Logger,
      promoNotificationHelper: PromoNotificationHelper,
  ): DismissPromoNotificationUseCase {
    // Both arguments must be bound elsewhere in the graph, or the component fails to compile.
    return DismissPromoNotificationUseCaseImpl(logger, promoNotificationHelper)
  }
}
