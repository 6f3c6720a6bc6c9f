/*
 * Supplies FlpDepartureDetectorImpl objects to Dagger: create stores four providers, and every get
 * call resolves each one and hands the results to newInstance. newInstance passes them to the
 * constructor in the order fused location client, logger, instant source, location-request
 * reporter.
 */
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
    /**
     * Providers are stored raw, so the casts in get are the only type check; a provider bound to
     * the wrong type surfaces as ClassCastException at get time, not at create time.
     */
    private final Provider reportLocationRequestedUseCaseProvider;

    private FlpDepartureDetectorImpl_Factory(Provider fusedLocationClientProvider, Provider loggerProvider, Provider instantSourceProvider, Provider reportLocationRequestedUseCaseProvider) {
        this.fusedLocationClientProvider = fusedLocationClientProvider;
        this.loggerProvider = loggerProvider;
        this.instantSourceProvider = instantSourceProvider;
        this.reportLocationRequestedUseCaseProvider = reportLocationRequestedUseCaseProvider;
    }

    @Override
    public FlpDepartureDetectorImpl get() {
        // Every call builds a new detector and asks each provider again, so whether two detectors
        // share a client or logger depends on how each provider scopes its value, not on this
        // factory.
        return newInstance((FusedLocationProviderClient) this.fusedLocationClientProvider.get(), (Logger) this.loggerProvider.get(), (InstantSource) this.instantSourceProvider.get(), (ReportLocationRequestedUseCase) this.reportLocationRequestedUseCaseProvider.get());
    }

    public static FlpDepartureDetectorImpl_Factory create(Provider fusedLocationClientProvider, Provider loggerProvider, Provider instantSourceProvider, Provider reportLocationRequestedUseCaseProvider) {
        return new FlpDepartureDetectorImpl_Factory(fusedLocationClientProvider, loggerProvider, instantSourceProvider, reportLocationRequestedUseCaseProvider);
    }

    /**
     * Static, so code that already holds the four values can build the detector without providers,
     * using the same argument order as create.
     */
    public static FlpDepartureDetectorImpl newInstance(FusedLocationProviderClient fusedLocationClient, Logger logger, InstantSource instantSource, ReportLocationRequestedUseCase reportLocationRequestedUseCase) {
        return new FlpDepartureDetectorImpl(fusedLocationClient, logger, instantSource, reportLocationRequestedUseCase);
    }
}
