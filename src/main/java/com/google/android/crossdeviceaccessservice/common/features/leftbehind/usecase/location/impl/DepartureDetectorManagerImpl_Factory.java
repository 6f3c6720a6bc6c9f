/*
 * Builds DepartureDetectorManagerImpl objects for Dagger from three providers: create wraps them
 * in a factory, and each get call pulls one value from every provider and passes them to
 * newInstance, which calls the constructor.
 */
package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.impl;

import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.DepartureDetector;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DepartureDetectorManagerImpl_Factory implements Factory {
    /**
     * The providers are raw, so their values are only cast to DepartureDetector or Logger when get
     * runs; a provider bound to the wrong type fails there with ClassCastException, not when
     * create is called.
     */
    private final Provider flpDepartureDetectorProvider;
    private final Provider loggerProvider;
    private final Provider wifiDepartureDetectorProvider;

    private DepartureDetectorManagerImpl_Factory(Provider flpDepartureDetectorProvider, Provider wifiDepartureDetectorProvider, Provider loggerProvider) {
        this.flpDepartureDetectorProvider = flpDepartureDetectorProvider;
        this.wifiDepartureDetectorProvider = wifiDepartureDetectorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public DepartureDetectorManagerImpl get() {
        // The first two arguments have the same type, so only their position tells the FLP
        // detector from the Wi-Fi one; swapping them would still compile but give each role the
        // other detector.
        return newInstance((DepartureDetector) this.flpDepartureDetectorProvider.get(), (DepartureDetector) this.wifiDepartureDetectorProvider.get(), (Logger) this.loggerProvider.get());
    }

    public static DepartureDetectorManagerImpl_Factory create(Provider flpDepartureDetectorProvider, Provider wifiDepartureDetectorProvider, Provider loggerProvider) {
        return new DepartureDetectorManagerImpl_Factory(flpDepartureDetectorProvider, wifiDepartureDetectorProvider, loggerProvider);
    }

    public static DepartureDetectorManagerImpl newInstance(DepartureDetector flpDepartureDetector, DepartureDetector wifiDepartureDetector, Logger logger) {
        return new DepartureDetectorManagerImpl(flpDepartureDetector, wifiDepartureDetector, logger);
    }
}
