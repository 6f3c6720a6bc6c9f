package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.impl;

import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.logging.ReportLocationRequestedUseCase;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

public final class FlpDepartureDetectorImpl_Factory implements Factory {
    private final Provider fusedLocationClientProvider;
    private final Provider instantSourceProvider;
    private final Provider loggerProvider;
    private final Provider reportLocationRequestedUseCaseProvider;

    /**
     * Arguments arrive in newInstance order (client, logger, instant source, use case), which
     * differs from the field declaration order; keep create, this constructor and get aligned.
     */
    private FlpDepartureDetectorImpl_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.fusedLocationClientProvider = provider;
        this.loggerProvider = provider2;
        this.instantSourceProvider = provider3;
        this.reportLocationRequestedUseCaseProvider = provider4;
    }

    @Override
    public FlpDepartureDetectorImpl get() {
        // Every call queries all four providers and always constructs a fresh detector, so any
        // sharing has to come from the providers themselves.
        return newInstance((FusedLocationProviderClient) this.fusedLocationClientProvider.get(), (Logger) this.loggerProvider.get(), (InstantSource) this.instantSourceProvider.get(), (ReportLocationRequestedUseCase) this.reportLocationRequestedUseCaseProvider.get());
    }

    public static FlpDepartureDetectorImpl_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new FlpDepartureDetectorImpl_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the detector directly, taking dependencies in the same order as create.
     */
    public static FlpDepartureDetectorImpl newInstance(FusedLocationProviderClient fusedLocationProviderClient, Logger logger, InstantSource instantSource, ReportLocationRequestedUseCase reportLocationRequestedUseCase) {
        return new FlpDepartureDetectorImpl(fusedLocationProviderClient, logger, instantSource, reportLocationRequestedUseCase);
    }
}
