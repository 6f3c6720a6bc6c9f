/*
 * Supplies HandleNotificationClickedUseCaseImpl to Dagger from three providers: a Logger and two
 * event-reporting use cases, one for promo-notification events and one for discovery-notification
 * events. create keeps the providers unresolved. Each get() resolves all three and calls the
 * constructor through newInstance, so each call returns a separate instance.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.promonotification.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportDiscoveryNotificationEventOccurredUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportPromoNotificationEventOccurredUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HandleNotificationClickedUseCaseImpl_Factory implements Factory<HandleNotificationClickedUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  /**
   * The two reporter providers have distinct types, so passing them in swapped order to create or
   * newInstance fails to compile.
   */
  private final Provider<ReportPromoNotificationEventOccurredUseCase> reportPromoNotificationEventOccurredUseCaseProvider;

  private final Provider<ReportDiscoveryNotificationEventOccurredUseCase> reportDiscoveryNotificationEventOccurredUseCaseProvider;

  /**
   * There are no null checks here. A null provider passes construction and fails only when get()
   * calls it.
   */
  private HandleNotificationClickedUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<ReportPromoNotificationEventOccurredUseCase> reportPromoNotificationEventOccurredUseCaseProvider,
      Provider<ReportDiscoveryNotificationEventOccurredUseCase> reportDiscoveryNotificationEventOccurredUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.reportPromoNotificationEventOccurredUseCaseProvider = reportPromoNotificationEventOccurredUseCaseProvider;
    this.reportDiscoveryNotificationEventOccurredUseCaseProvider = reportDiscoveryNotificationEventOccurredUseCaseProvider;
  }

  @Override
  public HandleNotificationClickedUseCaseImpl get() {
    // Providers are called left to right. If one throws, the providers after it are skipped and
    // nothing is constructed.
    return newInstance(loggerProvider.get(), reportPromoNotificationEventOccurredUseCaseProvider.get(), reportDiscoveryNotificationEventOccurredUseCaseProvider.get());
  }

  public static HandleNotificationClickedUseCaseImpl_Factory create(
      Provider<Logger> loggerProvider,
      Provider<ReportPromoNotificationEventOccurredUseCase> reportPromoNotificationEventOccurredUseCaseProvider,
      Provider<ReportDiscoveryNotificationEventOccurredUseCase> reportDiscoveryNotificationEventOccurredUseCaseProvider) {
    return new HandleNotificationClickedUseCaseImpl_Factory(loggerProvider, reportPromoNotificationEventOccurredUseCaseProvider, reportDiscoveryNotificationEventOccurredUseCaseProvider);
  }

  /**
   * This is the construction path that get() uses. Its argument order matches the
   * HandleNotificationClickedUseCaseImpl constructor.
   */
  public static HandleNotificationClickedUseCaseImpl newInstance(Logger logger,
      ReportPromoNotificationEventOccurredUseCase reportPromoNotificationEventOccurredUseCase,
      ReportDiscoveryNotificationEventOccurredUseCase reportDiscoveryNotificationEventOccurredUseCase) {
    return new HandleNotificationClickedUseCaseImpl(logger, reportPromoNotificationEventOccurredUseCase, reportDiscoveryNotificationEventOccurredUseCase);
  }
}
