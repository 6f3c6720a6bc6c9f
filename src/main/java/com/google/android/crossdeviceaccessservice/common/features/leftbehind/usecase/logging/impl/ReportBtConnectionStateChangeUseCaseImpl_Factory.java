/*
 * Builds ReportBtConnectionStateChangeUseCaseImpl objects for Dagger, keeping one provider for
 * each constructor dependency. The static create method wraps the three providers. The get method
 * asks each provider for a value on every call and hands the values to newInstance, so the
 * injected path and direct construction share one constructor call.
 */
package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.logging.impl;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

public final class ReportBtConnectionStateChangeUseCaseImpl_Factory implements Factory {
    private final Provider atomReporterProvider;
    private final Provider instantSourceProvider;
    private final Provider loggerProvider;

    /**
     * Private, so instances are made only through create.
     */
    private ReportBtConnectionStateChangeUseCaseImpl_Factory(Provider loggerProvider, Provider atomReporterProvider, Provider instantSourceProvider) {
        this.loggerProvider = loggerProvider;
        this.atomReporterProvider = atomReporterProvider;
        this.instantSourceProvider = instantSourceProvider;
    }

    public static ReportBtConnectionStateChangeUseCaseImpl_Factory create(Provider loggerProvider, Provider atomReporterProvider, Provider instantSourceProvider) {
        return new ReportBtConnectionStateChangeUseCaseImpl_Factory(loggerProvider, atomReporterProvider, instantSourceProvider);
    }

    public static ReportBtConnectionStateChangeUseCaseImpl newInstance(Logger logger, AtomReporter atomReporter, InstantSource instantSource) {
        return new ReportBtConnectionStateChangeUseCaseImpl(logger, atomReporter, instantSource);
    }

    /**
     * The providers are untyped, so each value is cast before use, and the values are passed in
     * the constructor's order: logger, atom reporter, instant source.
     */
    @Override
    public ReportBtConnectionStateChangeUseCaseImpl get() {
        return newInstance((Logger) this.loggerProvider.get(), (AtomReporter) this.atomReporterProvider.get(), (InstantSource) this.instantSourceProvider.get());
    }
}
