/*
 * Supplies a ShowDiscoveryNotificationUseCase built by
 * ShowDiscoveryNotificationUseCaseModule.INSTANCE from a Context, Logger, PromoNotificationHelper,
 * CheckPermissionUseCase and ReportDiscoveryNotificationEventOccurredUseCase. The static create
 * method wraps five Dagger providers in a factory. Each get() call reads one value from every
 * provider and passes them to the static provide method, which asks the module for the use case
 * and rejects a null result. The provide method can also be called directly when the dependencies
 * are already built and no providers are at hand.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.promonotification.module;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportDiscoveryNotificationEventOccurredUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowDiscoveryNotificationUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.utils.notification.PromoNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowDiscoveryNotificationUseCaseModule_ProvideCduShowDiscoveryNotificationUseCaseFactory implements Factory<ShowDiscoveryNotificationUseCase> {
  /**
   * Providers are kept rather than values, so no dependency is resolved when the factory is
   * created. Each one is resolved only when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PromoNotificationHelper> notificationHelperProvider;

  private final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  private final Provider<ReportDiscoveryNotificationEventOccurredUseCase> reportDiscoveryNotificationEventOccurredUseCaseProvider;

  /**
   * Private, so instances come only from create. It stores the providers without calling any of
   * them.
   */
  private ShowDiscoveryNotificationUseCaseModule_ProvideCduShowDiscoveryNotificationUseCaseFactory(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<PromoNotificationHelper> notificationHelperProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<ReportDiscoveryNotificationEventOccurredUseCase> reportDiscoveryNotificationEventOccurredUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
    this.reportDiscoveryNotificationEventOccurredUseCaseProvider = reportDiscoveryNotificationEventOccurredUseCaseProvider;
  }

  @Override
  public ShowDiscoveryNotificationUseCase get() {
    // The five providers are invoked left to right on every call, and the factory keeps no result.
    // Whether callers share one use case therefore depends on the providers and the surrounding
    // component, not on this class.
    return provideCduShowDiscoveryNotificationUseCase(contextProvider.get(), loggerProvider.get(), notificationHelperProvider.get(), checkPermissionUseCaseProvider.get(), reportDiscoveryNotificationEventOccurredUseCaseProvider.get());
  }

  public static ShowDiscoveryNotificationUseCaseModule_ProvideCduShowDiscoveryNotificationUseCaseFactory create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<PromoNotificationHelper> notificationHelperProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<ReportDiscoveryNotificationEventOccurredUseCase> reportDiscoveryNotificationEventOccurredUseCaseProvider) {
    return new ShowDiscoveryNotificationUseCaseModule_ProvideCduShowDiscoveryNotificationUseCaseFactory(contextProvider, loggerProvider, notificationHelperProvider, checkPermissionUseCaseProvider, reportDiscoveryNotificationEventOccurredUseCaseProvider);
  }

  public static ShowDiscoveryNotificationUseCase provideCduShowDiscoveryNotificationUseCase(
      Context context, Logger logger, PromoNotificationHelper notificationHelper,
      CheckPermissionUseCase checkPermissionUseCase,
      ReportDiscoveryNotificationEventOccurredUseCase reportDiscoveryNotificationEventOccurredUseCase) {
    // The module, not this class, decides how the five dependencies are combined into the use
    // case.
    ShowDiscoveryNotificationUseCase useCase = ShowDiscoveryNotificationUseCaseModule.INSTANCE.provideCduShowDiscoveryNotificationUseCase(context, logger, notificationHelper, checkPermissionUseCase, reportDiscoveryNotificationEventOccurredUseCase);
    // The module must not provide null.
    useCase.getClass();
    return useCase;
  }
}
