/*
 * Builds TrustAgentRequestHandlerStub objects from providers of the enrollment repository, the
 * logger and the strong auth tracker. create() stores the three providers, and get() resolves them
 * in that order, casts each to its expected type and passes them to newInstance(), which calls the
 * constructor directly.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.impl;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CrossDeviceUnlockEnrollmentRepository;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.strongauth.CduStrongAuthTracker;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrustAgentRequestHandlerStub_Factory implements Factory {
    private final Provider enrollmentRepositoryProvider;
    private final Provider loggerProvider;
    private final Provider strongAuthTrackerProvider;

    /**
     * The constructor is private, so create() is the only way to get a factory. The providers are
     * stored without null checks, so a null provider fails only later, in get().
     */
    private TrustAgentRequestHandlerStub_Factory(Provider enrollmentRepositoryProvider, Provider loggerProvider, Provider strongAuthTrackerProvider) {
        this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
        this.loggerProvider = loggerProvider;
        this.strongAuthTrackerProvider = strongAuthTrackerProvider;
    }

    @Override
    public TrustAgentRequestHandlerStub get() {
        // Nothing is cached: each get() calls all three providers again and returns a new stub, so
        // whether stubs share a repository or tracker depends on what those providers return. A
        // provider that yields another type throws ClassCastException here.
        return newInstance((CrossDeviceUnlockEnrollmentRepository) this.enrollmentRepositoryProvider.get(), (Logger) this.loggerProvider.get(), (CduStrongAuthTracker) this.strongAuthTrackerProvider.get());
    }

    public static TrustAgentRequestHandlerStub_Factory create(Provider enrollmentRepositoryProvider, Provider loggerProvider, Provider strongAuthTrackerProvider) {
        return new TrustAgentRequestHandlerStub_Factory(enrollmentRepositoryProvider, loggerProvider, strongAuthTrackerProvider);
    }

    /**
     * Usable without providers when the three dependencies are already at hand; it passes them
     * unchanged to the constructor.
     */
    public static TrustAgentRequestHandlerStub newInstance(CrossDeviceUnlockEnrollmentRepository crossDeviceUnlockEnrollmentRepository, Logger logger, CduStrongAuthTracker cduStrongAuthTracker) {
        return new TrustAgentRequestHandlerStub(crossDeviceUnlockEnrollmentRepository, logger, cduStrongAuthTracker);
    }
}
