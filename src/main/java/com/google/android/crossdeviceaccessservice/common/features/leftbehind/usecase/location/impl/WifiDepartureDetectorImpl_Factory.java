/*
 * Supplies WifiDepartureDetectorImpl objects to Dagger in the same way as the FLP factory, but
 * with an Android Context where that one takes the fused location client: create keeps four
 * providers, and get resolves them and passes them through newInstance to the constructor.
 */
package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.logging.ReportLocationRequestedUseCase;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

public final class WifiDepartureDetectorImpl_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider instantSourceProvider;
    private final Provider loggerProvider;
    /**
     * As raw providers, these are unchecked until get casts their values; the cast to Context
     * fails with ClassCastException if the binding supplies another type.
     */
    private final Provider reportLocationRequestedUseCaseProvider;

    private WifiDepartureDetectorImpl_Factory(Provider contextProvider, Provider loggerProvider, Provider instantSourceProvider, Provider reportLocationRequestedUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.instantSourceProvider = instantSourceProvider;
        this.reportLocationRequestedUseCaseProvider = reportLocationRequestedUseCaseProvider;
    }

    @Override
    public WifiDepartureDetectorImpl get() {
        // A new detector is built on each call; the Context, logger and clock come from their
        // providers each time, so their lifetimes follow those bindings.
        return newInstance((Context) this.contextProvider.get(), (Logger) this.loggerProvider.get(), (InstantSource) this.instantSourceProvider.get(), (ReportLocationRequestedUseCase) this.reportLocationRequestedUseCaseProvider.get());
    }

    /**
     * Argument order is context, logger, instant source, reporter, matching newInstance; because
     * the constructor is private, this is the only way to obtain a factory.
     */
    public static WifiDepartureDetectorImpl_Factory create(Provider contextProvider, Provider loggerProvider, Provider instantSourceProvider, Provider reportLocationRequestedUseCaseProvider) {
        return new WifiDepartureDetectorImpl_Factory(contextProvider, loggerProvider, instantSourceProvider, reportLocationRequestedUseCaseProvider);
    }

    public static WifiDepartureDetectorImpl newInstance(Context context, Logger logger, InstantSource instantSource, ReportLocationRequestedUseCase reportLocationRequestedUseCase) {
        return new WifiDepartureDetectorImpl(context, logger, instantSource, reportLocationRequestedUseCase);
    }
}
