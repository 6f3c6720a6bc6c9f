/*
 * Supplies a PromoNotificationDataStore by handing a Context and a Logger to the singleton
 * PromoNotificationDataStoreModule. create holds the two providers. get resolves the Context
 * first, then the Logger, and passes both to provideLbrPromoNotificationDataStore, which calls the
 * module and throws if the module returns null.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.data.promonotification.module;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.PromoNotificationDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PromoNotificationDataStoreModule_ProvideLbrPromoNotificationDataStoreFactory implements Factory<PromoNotificationDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private PromoNotificationDataStoreModule_ProvideLbrPromoNotificationDataStoreFactory(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PromoNotificationDataStore get() {
    // Each call resolves both providers again and asks the module again, because this class keeps
    // no instance between calls.
    return provideLbrPromoNotificationDataStore(contextProvider.get(), loggerProvider.get());
  }

  public static PromoNotificationDataStoreModule_ProvideLbrPromoNotificationDataStoreFactory create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new PromoNotificationDataStoreModule_ProvideLbrPromoNotificationDataStoreFactory(contextProvider, loggerProvider);
  }

  public static PromoNotificationDataStore provideLbrPromoNotificationDataStore(Context context,
      Logger logger) {
    PromoNotificationDataStore store = PromoNotificationDataStoreModule.INSTANCE.provideLbrPromoNotificationDataStore(context, logger);
    // The module must not provide null.
    if (store == null) {
      // A null store is refused here with a NullPointerException that has no message, so consumers
      // of the graph never receive null.
      throw new NullPointerException();
    }
    return store;
  }
}
