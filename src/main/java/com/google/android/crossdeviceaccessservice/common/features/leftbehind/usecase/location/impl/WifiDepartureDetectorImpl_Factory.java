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
    private final Provider reportLocationRequestedUseCaseProvider;

    /**
     * Arguments follow newInstance order (context, logger, instant source, use case), not the
     * field declaration order; create, this constructor and get must stay aligned.
     */
    private WifiDepartureDetectorImpl_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.contextProvider = provider;
        this.loggerProvider = provider2;
        this.instantSourceProvider = provider3;
        this.reportLocationRequestedUseCaseProvider = provider4;
    }

    @Override
    public WifiDepartureDetectorImpl get() {
        // Each call queries all four providers and always builds a new detector; any reuse depends
        // on the providers.
        return newInstance((Context) this.contextProvider.get(), (Logger) this.loggerProvider.get(), (InstantSource) this.instantSourceProvider.get(), (ReportLocationRequestedUseCase) this.reportLocationRequestedUseCaseProvider.get());
    }

    public static WifiDepartureDetectorImpl_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new WifiDepartureDetectorImpl_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the detector directly, with arguments in the same order as create.
     */
    public static WifiDepartureDetectorImpl newInstance(Context context, Logger logger, InstantSource instantSource, ReportLocationRequestedUseCase reportLocationRequestedUseCase) {
        return new WifiDepartureDetectorImpl(context, logger, instantSource, reportLocationRequestedUseCase);
    }
}
