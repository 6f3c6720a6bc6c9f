/*
 * Supplies a ShowPromoNotificationUseCase built by ShowPromoNotificationUseCaseModule.INSTANCE
 * from nine dependencies: a Context, Logger, PromoNotificationDataStore, InstantSource,
 * CheckPermissionUseCase, Wearable NodeClient, PromoNotificationHelper, PromoNotificationChecker
 * and ReportPromoNotificationEventOccurredUseCase. The static create method wraps nine providers
 * in a factory. Each get() reads one value from each provider and hands them to the static provide
 * method, which asks the module for the use case and throws NullPointerException on a null result.
 * The provide method can be called without providers when the dependencies are already built.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.promonotification.module;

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

/**
 * Like the discovery factory above, it holds only final provider fields and no other state, so one
 * instance can serve any number of get() calls.
 */
public final class ShowPromoNotificationUseCaseModule_ProvideShowPromoNotificationUseCaseFactory implements Factory<ShowPromoNotificationUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PromoNotificationDataStore> dataStoreProvider;

  /**
   * Time comes from an injected InstantSource rather than the system clock here, so the component
   * chooses which clock the use case sees. For example, it could supply a fixed one made with
   * InstantSource.fixed.
   */
  private final Provider<InstantSource> instantSourceProvider;

  private final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  private final Provider<NodeClient> nodeClientProvider;

  private final Provider<PromoNotificationHelper> notificationHelperProvider;

  private final Provider<PromoNotificationChecker> promoNotificationCheckerProvider;

  private final Provider<ReportPromoNotificationEventOccurredUseCase> reportPromoNotificationEventOccurredUseCaseProvider;

  /**
   * Private, so create is the only way to get an instance. The nine providers are stored without
   * being called.
   */
  private ShowPromoNotificationUseCaseModule_ProvideShowPromoNotificationUseCaseFactory(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<PromoNotificationDataStore> dataStoreProvider,
      Provider<InstantSource> instantSourceProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<NodeClient> nodeClientProvider,
      Provider<PromoNotificationHelper> notificationHelperProvider,
      Provider<PromoNotificationChecker> promoNotificationCheckerProvider,
      Provider<ReportPromoNotificationEventOccurredUseCase> reportPromoNotificationEventOccurredUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.instantSourceProvider = instantSourceProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
    this.nodeClientProvider = nodeClientProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.promoNotificationCheckerProvider = promoNotificationCheckerProvider;
    this.reportPromoNotificationEventOccurredUseCaseProvider = reportPromoNotificationEventOccurredUseCaseProvider;
  }

  @Override
  public ShowPromoNotificationUseCase get() {
    // All nine providers are called on every get(), evaluated left to right. If one of them
    // throws, the call stops before the module is reached, and no use case is cached here.
    return provideShowPromoNotificationUseCase(contextProvider.get(), loggerProvider.get(), dataStoreProvider.get(), instantSourceProvider.get(), checkPermissionUseCaseProvider.get(), nodeClientProvider.get(), notificationHelperProvider.get(), promoNotificationCheckerProvider.get(), reportPromoNotificationEventOccurredUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call. A caller that needs one shared factory must keep the
   * instance it gets back.
   */
  public static ShowPromoNotificationUseCaseModule_ProvideShowPromoNotificationUseCaseFactory create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<PromoNotificationDataStore> dataStoreProvider,
      Provider<InstantSource> instantSourceProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<NodeClient> nodeClientProvider,
      Provider<PromoNotificationHelper> notificationHelperProvider,
      Provider<PromoNotificationChecker> promoNotificationCheckerProvider,
      Provider<ReportPromoNotificationEventOccurredUseCase> reportPromoNotificationEventOccurredUseCaseProvider) {
    return new ShowPromoNotificationUseCaseModule_ProvideShowPromoNotificationUseCaseFactory(contextProvider, loggerProvider, dataStoreProvider, instantSourceProvider, checkPermissionUseCaseProvider, nodeClientProvider, notificationHelperProvider, promoNotificationCheckerProvider, reportPromoNotificationEventOccurredUseCaseProvider);
  }

  public static ShowPromoNotificationUseCase provideShowPromoNotificationUseCase(Context context,
      Logger logger, PromoNotificationDataStore dataStore, InstantSource instantSource,
      CheckPermissionUseCase checkPermissionUseCase, NodeClient nodeClient,
      PromoNotificationHelper notificationHelper,
      PromoNotificationChecker promoNotificationChecker,
      ReportPromoNotificationEventOccurredUseCase reportPromoNotificationEventOccurredUseCase) {
    // The module receives the dependencies in the same order get() reads them. How they are
    // combined into the use case is decided there.
    ShowPromoNotificationUseCase useCase = ShowPromoNotificationUseCaseModule.INSTANCE.provideShowPromoNotificationUseCase(context, logger, dataStore, instantSource, checkPermissionUseCase, nodeClient, notificationHelper, promoNotificationChecker, reportPromoNotificationEventOccurredUseCase);
    // The module must not provide null.
    useCase.getClass();
    return useCase;
  }
}
