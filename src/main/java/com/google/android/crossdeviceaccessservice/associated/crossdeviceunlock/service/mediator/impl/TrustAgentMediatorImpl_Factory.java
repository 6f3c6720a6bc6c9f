/*
 * Builds TrustAgentMediatorImpl objects from three providers. create() wraps the providers in a
 * factory, and each get() asks every provider for a value, casts it to Context, Logger or
 * TrustAgentRequestHandlerStub, and passes the three to newInstance(), which calls the
 * constructor.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrustAgentMediatorImpl_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider loggerProvider;
    private final Provider trustAgentRequestHandlerStubProvider;

    private TrustAgentMediatorImpl_Factory(Provider contextProvider, Provider loggerProvider, Provider trustAgentRequestHandlerStubProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.trustAgentRequestHandlerStubProvider = trustAgentRequestHandlerStubProvider;
    }

    @Override
    public TrustAgentMediatorImpl get() {
        // Each call builds a new TrustAgentMediatorImpl and queries every provider again, so
        // nothing is cached here. A provider that returns the wrong type fails with
        // ClassCastException at its cast.
        return newInstance((Context) this.contextProvider.get(), (Logger) this.loggerProvider.get(), (TrustAgentRequestHandlerStub) this.trustAgentRequestHandlerStubProvider.get());
    }

    public static TrustAgentMediatorImpl_Factory create(Provider contextProvider, Provider loggerProvider, Provider trustAgentRequestHandlerStubProvider) {
        return new TrustAgentMediatorImpl_Factory(contextProvider, loggerProvider, trustAgentRequestHandlerStubProvider);
    }

    /**
     * Lets callers that already hold the dependencies skip the providers; the arguments reach the
     * constructor in the same order.
     */
    public static TrustAgentMediatorImpl newInstance(Context context, Logger logger, TrustAgentRequestHandlerStub trustAgentRequestHandlerStub) {
        return new TrustAgentMediatorImpl(context, logger, trustAgentRequestHandlerStub);
    }
}
