/*
 * Supplies a ShowDiscoveryNotificationUseCase to a Dagger graph. It takes a context, logger, promo
 * notification helper and permission-check use case from their providers and passes them to
 * ShowDiscoveryNotificationUseCaseModule's singleton INSTANCE. Callers obtain an instance through
 * create, which stores the four providers. Each later get call asks every provider for a value and
 * delegates to the static provide method. That static method can also be called directly with
 * ready-made dependencies, and it rejects a null result from the module.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.promonotification.module;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowDiscoveryNotificationUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.utils.notification.PromoNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShowDiscoveryNotificationUseCaseModule_ProvideLbrShowDiscoveryNotificationUseCaseFactory implements Factory<ShowDiscoveryNotificationUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PromoNotificationHelper> notificationHelperProvider;

  private final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  /**
   * Private, so create is the only way to obtain an instance; it keeps the providers unresolved
   * until get runs.
   */
  private ShowDiscoveryNotificationUseCaseModule_ProvideLbrShowDiscoveryNotificationUseCaseFactory(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<PromoNotificationHelper> notificationHelperProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
  }

  @Override
  public ShowDiscoveryNotificationUseCase get() {
    // Each call queries all four providers in parameter order and builds a new use case unless the
    // module returns a shared one. No result is stored in this factory.
    return provideLbrShowDiscoveryNotificationUseCase(contextProvider.get(), loggerProvider.get(), notificationHelperProvider.get(), checkPermissionUseCaseProvider.get());
  }

  public static ShowDiscoveryNotificationUseCaseModule_ProvideLbrShowDiscoveryNotificationUseCaseFactory create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<PromoNotificationHelper> notificationHelperProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider) {
    return new ShowDiscoveryNotificationUseCaseModule_ProvideLbrShowDiscoveryNotificationUseCaseFactory(contextProvider, loggerProvider, notificationHelperProvider, checkPermissionUseCaseProvider);
  }

  public static ShowDiscoveryNotificationUseCase provideLbrShowDiscoveryNotificationUseCase(
      Context context, Logger logger, PromoNotificationHelper notificationHelper,
      CheckPermissionUseCase checkPermissionUseCase) {
    // checkNotNullFromProvides throws if the module method returns null, so a non-nullable binding
    // never yields null.
    return Preconditions.checkNotNullFromProvides(ShowDiscoveryNotificationUseCaseModule.INSTANCE.provideLbrShowDiscoveryNotificationUseCase(context, logger, notificationHelper, checkPermissionUseCase));
  }
}
