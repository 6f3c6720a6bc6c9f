/*
 * Obtains a DismissPromoNotificationUseCase from the module's INSTANCE, given a logger and a
 * notification helper, and rejects a null result. The class is abstract, holds no providers and
 * cannot be instantiated directly, so callers use only its static method.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.promonotification.module;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.DismissPromoNotificationUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.utils.notification.PromoNotificationHelper;

import dagger.internal.Factory;

import java.util.Objects;

public abstract class DismissPromoNotificationUseCaseModule_ProvideDismissPromoNotificationUseCaseFactory implements Factory<DismissPromoNotificationUseCase> {
  public static DismissPromoNotificationUseCase provideDismissPromoNotificationUseCase(
      Logger logger, PromoNotificationHelper promoNotificationHelper) {
    DismissPromoNotificationUseCase useCase = DismissPromoNotificationUseCaseModule.INSTANCE.provideDismissPromoNotificationUseCase(logger, promoNotificationHelper);
    // If the module returns null, this throws a NullPointerException at the binding, so null never
    // flows into the object graph.
    Objects.requireNonNull(useCase);
    return useCase;
  }
}
