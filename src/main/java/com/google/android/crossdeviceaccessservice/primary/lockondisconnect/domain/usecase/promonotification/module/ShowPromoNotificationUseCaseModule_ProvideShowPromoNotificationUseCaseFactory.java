/*
 * Wraps the ShowPromoNotificationUseCase provider method of ShowPromoNotificationUseCaseModule in
 * a Dagger Factory. create stores nine providers. get resolves every one of them and passes the
 * values to provideShowPromoNotificationUseCase, in the order of its parameters. That method
 * forwards them to the module's INSTANCE and rejects a null result. The PromoNotificationChecker
 * passed in has the same type as the one supplied by the checker factory in this package. This
 * factory does not cache, so each get call asks the module again.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.promonotification.module;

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
import dagger.internal.Provider;

import java.time.InstantSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShowPromoNotificationUseCaseModule_ProvideShowPromoNotificationUseCaseFactory implements Factory<ShowPromoNotificationUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PromoNotificationDataStore> dataStoreProvider;

  // Gives the module a time source instead of a single clock reading, so time is read through
  // whichever InstantSource is bound.
  private final Provider<InstantSource> instantSourceProvider;

  private final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  private final Provider<NodeClient> nodeClientProvider;

  private final Provider<PromoNotificationHelper> notificationHelperProvider;

  // Resolved eagerly on every get, so building this use case also asks for a checker, even if the
  // use case never shows a notification.
  private final Provider<PromoNotificationChecker> promoNotificationCheckerProvider;

  private final Provider<ReportPromoNotificationEventOccurredUseCase> reportPromoNotificationEventOccurredUseCaseProvider;

  // Private; only create calls it. It keeps the nine providers unchanged for later get calls.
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
    // Calls the nine providers in declaration order. An exception from any of them propagates
    // before the module is reached. The module's result is returned directly and never stored.
    return provideShowPromoNotificationUseCase(contextProvider.get(), loggerProvider.get(), dataStoreProvider.get(), instantSourceProvider.get(), checkPermissionUseCaseProvider.get(), nodeClientProvider.get(), notificationHelperProvider.get(), promoNotificationCheckerProvider.get(), reportPromoNotificationEventOccurredUseCaseProvider.get());
  }

  // Static entry point used to wire the factory. A null provider is not rejected here and fails
  // only when get calls it.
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

  // Passes the nine parameters straight through to the module. checkNotNullFromProvides throws
  // NullPointerException if the module method returns null. All nine parameter types differ, so
  // the compiler catches any misordered argument here.
  public static ShowPromoNotificationUseCase provideShowPromoNotificationUseCase(Context context,
      Logger logger, PromoNotificationDataStore dataStore, InstantSource instantSource,
      CheckPermissionUseCase checkPermissionUseCase, NodeClient nodeClient,
      PromoNotificationHelper promoNotificationHelper, PromoNotificationChecker promoNotificationChecker,
      ReportPromoNotificationEventOccurredUseCase reportPromoNotificationEventOccurredUseCase) {
    return Preconditions.checkNotNullFromProvides(ShowPromoNotificationUseCaseModule.INSTANCE.provideShowPromoNotificationUseCase(context, logger, dataStore, instantSource, checkPermissionUseCase, nodeClient, promoNotificationHelper, promoNotificationChecker, reportPromoNotificationEventOccurredUseCase));
  }
}
