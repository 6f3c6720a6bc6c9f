/*
 * Dagger factory for RpcServiceImpl. create keeps a Logger provider, and get asks that provider
 * for a logger on every call and builds a new RpcServiceImpl through newInstance. newInstance also
 * lets callers that already hold a Logger build one without a provider.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.communication.wear.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RpcServiceImpl_Factory implements Factory<RpcServiceImpl> {
    private final Provider<Logger> loggerProvider;

    private RpcServiceImpl_Factory(Provider<Logger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public RpcServiceImpl get() {
        return newInstance(this.loggerProvider.get());
    }

    public static RpcServiceImpl_Factory create(Provider<Logger> loggerProvider) {
        return new RpcServiceImpl_Factory(loggerProvider);
    }

    public static RpcServiceImpl newInstance(Logger logger) {
        return new RpcServiceImpl(logger);
    }
}
