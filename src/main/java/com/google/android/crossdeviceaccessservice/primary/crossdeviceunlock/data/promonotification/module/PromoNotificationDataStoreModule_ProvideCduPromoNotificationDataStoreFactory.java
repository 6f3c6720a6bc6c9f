/*
 * Supplies a PromoNotificationDataStore on demand by pulling a Context and a Logger from two
 * providers and handing them to the module singleton's provideCduPromoNotificationDataStore
 * method. Callers get the factory through create and then call get, or they call the static
 * provide method directly with values they already hold. If the module returns null, the result is
 * rejected rather than passed on.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.promonotification.module;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.PromoNotificationDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PromoNotificationDataStoreModule_ProvideCduPromoNotificationDataStoreFactory implements Factory<PromoNotificationDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private PromoNotificationDataStoreModule_ProvideCduPromoNotificationDataStoreFactory(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PromoNotificationDataStore get() {
    // Both providers are resolved on every call, context before logger, so this factory caches
    // nothing.
    return provideCduPromoNotificationDataStore(contextProvider.get(), loggerProvider.get());
  }

  public static PromoNotificationDataStoreModule_ProvideCduPromoNotificationDataStoreFactory create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new PromoNotificationDataStoreModule_ProvideCduPromoNotificationDataStoreFactory(contextProvider, loggerProvider);
  }

  public static PromoNotificationDataStore provideCduPromoNotificationDataStore(
      Context context, Logger logger) {
    return Preconditions.checkNotNullFromProvides(PromoNotificationDataStoreModule.INSTANCE.provideCduPromoNotificationDataStore(context, logger));
  }
}
