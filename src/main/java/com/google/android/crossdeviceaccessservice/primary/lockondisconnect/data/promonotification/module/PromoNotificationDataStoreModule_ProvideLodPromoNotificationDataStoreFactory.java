/*
 * Adapts PromoNotificationDataStoreModule's provideLodPromoNotificationDataStore for Dagger.
 * create keeps Context and Logger providers, and get resolves both and forwards them. The static
 * method returns the module's PromoNotificationDataStore only when it is non-null.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.promonotification.module;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.PromoNotificationDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoNotificationDataStoreModule_ProvideLodPromoNotificationDataStoreFactory implements Factory<PromoNotificationDataStore> {
    private final Provider<Context> contextProvider;

    private final Provider<Logger> loggerProvider;

    private PromoNotificationDataStoreModule_ProvideLodPromoNotificationDataStoreFactory(
            Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public PromoNotificationDataStore get() {
        // Context is resolved before Logger, matching the parameter order of the module method.
        // Each call goes back to both providers rather than caching their values.
        return provideLodPromoNotificationDataStore(contextProvider.get(), loggerProvider.get());
    }

    public static PromoNotificationDataStoreModule_ProvideLodPromoNotificationDataStoreFactory create(
            Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
        return new PromoNotificationDataStoreModule_ProvideLodPromoNotificationDataStoreFactory(contextProvider, loggerProvider);
    }

    public static PromoNotificationDataStore provideLodPromoNotificationDataStore(Context context,
            Logger logger) {
        // The static form lets a caller that already holds a Context and a Logger reach the module
        // without building a factory. A null from the module raises NullPointerException below.
        PromoNotificationDataStore store = PromoNotificationDataStoreModule.INSTANCE.provideLodPromoNotificationDataStore(context, logger);
        // A provides method must not return null
        if (store == null) {
            throw new NullPointerException();
        }
        return store;
    }
}
