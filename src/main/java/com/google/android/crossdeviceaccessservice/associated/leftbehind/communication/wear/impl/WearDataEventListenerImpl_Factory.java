/*
 * Dagger factory for WearDataEventListenerImpl, which needs a Logger and a Play services
 * NodeClient. create stores both providers. get resolves them, logger first, on every call and
 * passes them to newInstance, which calls the constructor, so each get yields a separate listener.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.communication.wear.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WearDataEventListenerImpl_Factory implements Factory<WearDataEventListenerImpl> {
    private final Provider<Logger> loggerProvider;
    /**
     * Supplies the Wearable NodeClient that each new listener receives.
     */
    private final Provider<NodeClient> nodeClientProvider;

    private WearDataEventListenerImpl_Factory(Provider<Logger> loggerProvider, Provider<NodeClient> nodeClientProvider) {
        this.loggerProvider = loggerProvider;
        this.nodeClientProvider = nodeClientProvider;
    }

    @Override
    public WearDataEventListenerImpl get() {
        // Both providers are asked again on every call. If either provider throws, no listener is
        // built.
        return newInstance(this.loggerProvider.get(), this.nodeClientProvider.get());
    }

    public static WearDataEventListenerImpl_Factory create(Provider<Logger> loggerProvider, Provider<NodeClient> nodeClientProvider) {
        return new WearDataEventListenerImpl_Factory(loggerProvider, nodeClientProvider);
    }

    public static WearDataEventListenerImpl newInstance(Logger logger, NodeClient nodeClient) {
        return new WearDataEventListenerImpl(logger, nodeClient);
    }
}
