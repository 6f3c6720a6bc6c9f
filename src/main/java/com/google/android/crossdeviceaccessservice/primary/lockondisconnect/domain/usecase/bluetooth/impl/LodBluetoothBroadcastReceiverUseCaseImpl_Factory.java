/*
 * Supplies LodBluetoothBroadcastReceiverUseCaseImpl to Dagger from three providers: a
 * TriggerFeatureUseCase, a ShowPromoNotificationUseCase and a Logger. create keeps the providers,
 * and each get resolves them in that order and builds a new use case through newInstance.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.bluetooth.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.TriggerFeatureUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowPromoNotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LodBluetoothBroadcastReceiverUseCaseImpl_Factory implements Factory<LodBluetoothBroadcastReceiverUseCaseImpl> {
    /**
     * The field name mentions LoD, but its type is the general TriggerFeatureUseCase. Which
     * implementation arrives is decided by the binding behind this provider.
     */
    private final Provider<TriggerFeatureUseCase> triggerLoDFeatureUseCaseProvider;

    /**
     * Likewise typed as the shared ShowPromoNotificationUseCase from the primary.shared package.
     * The factory only forwards it.
     */
    private final Provider<ShowPromoNotificationUseCase> showLoDPromoNotificationProvider;

    private final Provider<Logger> loggerProvider;

    private LodBluetoothBroadcastReceiverUseCaseImpl_Factory(
            Provider<TriggerFeatureUseCase> triggerLoDFeatureUseCaseProvider,
            Provider<ShowPromoNotificationUseCase> showLoDPromoNotificationProvider,
            Provider<Logger> loggerProvider) {
        this.triggerLoDFeatureUseCaseProvider = triggerLoDFeatureUseCaseProvider;
        this.showLoDPromoNotificationProvider = showLoDPromoNotificationProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public LodBluetoothBroadcastReceiverUseCaseImpl get() {
        // Each call resolves all three providers afresh and returns a new use case. Nothing is
        // cached between calls.
        return newInstance(triggerLoDFeatureUseCaseProvider.get(), showLoDPromoNotificationProvider.get(), loggerProvider.get());
    }

    public static LodBluetoothBroadcastReceiverUseCaseImpl_Factory create(
            Provider<TriggerFeatureUseCase> triggerLoDFeatureUseCaseProvider,
            Provider<ShowPromoNotificationUseCase> showLoDPromoNotificationProvider,
            Provider<Logger> loggerProvider) {
        return new LodBluetoothBroadcastReceiverUseCaseImpl_Factory(triggerLoDFeatureUseCaseProvider, showLoDPromoNotificationProvider, loggerProvider);
    }

    /**
     * Constructs the use case from dependencies that are already resolved, without going through
     * the providers.
     */
    public static LodBluetoothBroadcastReceiverUseCaseImpl newInstance(
            TriggerFeatureUseCase triggerLoDFeatureUseCase,
            ShowPromoNotificationUseCase showLoDPromoNotification, Logger logger) {
        return new LodBluetoothBroadcastReceiverUseCaseImpl(triggerLoDFeatureUseCase, showLoDPromoNotification, logger);
    }
}
