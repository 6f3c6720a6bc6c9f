/*
 * Supplies a ShowPromoNotificationUseCase by delegating to the module's INSTANCE. The create
 * method stores nine providers: context, logger, promo notification data store, instant source,
 * permission check use case, wearable NodeClient, notification helper, event-reporting use case,
 * and promo notification checker. Each get call reads every provider once, in that order, and
 * passes the values to provideShowPromoNotificationUseCase. That method forwards them unchanged to
 * the module and rejects a null result. The checker it receives has the type that
 * PromoNotificationCheckerModule_ProvidePromoNotificationCheckerFactory supplies, so resolving
 * this binding can also resolve that factory's seven dependencies.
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
import dagger.internal.Provider;

import java.time.InstantSource;
import java.util.Objects;

public final class ShowPromoNotificationUseCaseModule_ProvideShowPromoNotificationUseCaseFactory implements Factory<ShowPromoNotificationUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Named dataStoreProvider here, while the matching parameter of the static method is
   * promoNotificationDataStore. Both carry the same PromoNotificationDataStore value.
   */
  private final Provider<PromoNotificationDataStore> dataStoreProvider;

  private final Provider<InstantSource> instantSourceProvider;

  private final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  /**
   * NodeClient comes from the Google Play services Wearable API. This factory only passes it
   * through and never calls it.
   */
  private final Provider<NodeClient> nodeClientProvider;

  private final Provider<PromoNotificationHelper> notificationHelperProvider;

  private final Provider<ReportPromoNotificationEventOccurredUseCase> reportPromoNotificationEventOccurredUseCaseProvider;

  private final Provider<PromoNotificationChecker> promoNotificationCheckerProvider;

  /**
   * The constructor is private, so instances come only from create. All nine providers are stored
   * without null checks.
   */
  private ShowPromoNotificationUseCaseModule_ProvideShowPromoNotificationUseCaseFactory(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<PromoNotificationDataStore> dataStoreProvider,
      Provider<InstantSource> instantSourceProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<NodeClient> nodeClientProvider,
      Provider<PromoNotificationHelper> notificationHelperProvider,
      Provider<ReportPromoNotificationEventOccurredUseCase> reportPromoNotificationEventOccurredUseCaseProvider,
      Provider<PromoNotificationChecker> promoNotificationCheckerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.instantSourceProvider = instantSourceProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
    this.nodeClientProvider = nodeClientProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.reportPromoNotificationEventOccurredUseCaseProvider = reportPromoNotificationEventOccurredUseCaseProvider;
    this.promoNotificationCheckerProvider = promoNotificationCheckerProvider;
  }

  @Override
  public ShowPromoNotificationUseCase get() {
    return provideShowPromoNotificationUseCase(
        contextProvider.get(),
        loggerProvider.get(),
        dataStoreProvider.get(),
        instantSourceProvider.get(),
        checkPermissionUseCaseProvider.get(),
        nodeClientProvider.get(),
        notificationHelperProvider.get(),
        reportPromoNotificationEventOccurredUseCaseProvider.get(),
        promoNotificationCheckerProvider.get());
  }

  public static ShowPromoNotificationUseCaseModule_ProvideShowPromoNotificationUseCaseFactory create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<PromoNotificationDataStore> dataStoreProvider,
      Provider<InstantSource> instantSourceProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<NodeClient> nodeClientProvider,
      Provider<PromoNotificationHelper> notificationHelperProvider,
      Provider<ReportPromoNotificationEventOccurredUseCase> reportPromoNotificationEventOccurredUseCaseProvider,
      Provider<PromoNotificationChecker> promoNotificationCheckerProvider) {
    return new ShowPromoNotificationUseCaseModule_ProvideShowPromoNotificationUseCaseFactory(contextProvider, loggerProvider, dataStoreProvider, instantSourceProvider, checkPermissionUseCaseProvider, nodeClientProvider, notificationHelperProvider, reportPromoNotificationEventOccurredUseCaseProvider, promoNotificationCheckerProvider);
  }

  /**
   * This static path takes ready dependencies and calls the module, so it can build the use case
   * without any providers. Positional order matters: the values are forwarded to the module in
   * exactly this sequence.
   */
  public static ShowPromoNotificationUseCase provideShowPromoNotificationUseCase(Context context,
      Logger logger, PromoNotificationDataStore promoNotificationDataStore,
      InstantSource instantSource, CheckPermissionUseCase checkPermissionUseCase,
      NodeClient nodeClient, PromoNotificationHelper promoNotificationHelper,
      ReportPromoNotificationEventOccurredUseCase reportPromoNotificationEventOccurredUseCase,
      PromoNotificationChecker promoNotificationChecker) {
    ShowPromoNotificationUseCase useCase = ShowPromoNotificationUseCaseModule.INSTANCE.provideShowPromoNotificationUseCase(context, logger, promoNotificationDataStore, instantSource, checkPermissionUseCase, nodeClient, promoNotificationHelper, reportPromoNotificationEventOccurredUseCase, promoNotificationChecker);
    // Throws NullPointerException when the module returns null. The failure shows up at the
    // binding instead of at the first use of the use case.
    Objects.requireNonNull(useCase);
    return useCase;
  }
}
