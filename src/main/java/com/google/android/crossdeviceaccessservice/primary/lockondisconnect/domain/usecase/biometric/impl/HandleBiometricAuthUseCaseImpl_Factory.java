/*
 * Produces HandleBiometricAuthUseCaseImpl objects for Dagger from seven providers: the Service, a
 * CoroutineScope, a Logger, a DeviceLockRepository, the BiometricAuthResultChannel, the
 * ReportEventOccurredUseCase and the LockOnDisconnectHistory. create stores the providers, and get
 * resolves all seven in a fixed order and passes them through newInstance to the constructor. Each
 * get builds a new use case, so whether the channel or the history is shared between instances
 * depends on how their own providers are bound.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.biometric.impl;

import android.app.Service;

import com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository.DeviceLockRepository;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.ReportEventOccurredUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.history.LockOnDisconnectHistory;
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricAuthResultChannel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HandleBiometricAuthUseCaseImpl_Factory implements Factory<HandleBiometricAuthUseCaseImpl> {
    /**
     * Holds the Android Service passed to the use case. It is resolved again on every get, like
     * the other dependencies.
     */
    private final Provider<Service> serviceProvider;

    /**
     * Supplies the CoroutineScope handed to the use case. The factory only forwards it and
     * launches nothing itself.
     */
    private final Provider<CoroutineScope> scopeProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<DeviceLockRepository> deviceLockRepositoryProvider;

    private final Provider<BiometricAuthResultChannel> biometricAuthResultChannelProvider;

    private final Provider<ReportEventOccurredUseCase> reportEventOccurredUseCaseProvider;

    private final Provider<LockOnDisconnectHistory> lockOnDisconnectHistoryProvider;

    private HandleBiometricAuthUseCaseImpl_Factory(Provider<Service> serviceProvider,
            Provider<CoroutineScope> scopeProvider, Provider<Logger> loggerProvider,
            Provider<DeviceLockRepository> deviceLockRepositoryProvider,
            Provider<BiometricAuthResultChannel> biometricAuthResultChannelProvider,
            Provider<ReportEventOccurredUseCase> reportEventOccurredUseCaseProvider,
            Provider<LockOnDisconnectHistory> lockOnDisconnectHistoryProvider) {
        this.serviceProvider = serviceProvider;
        this.scopeProvider = scopeProvider;
        this.loggerProvider = loggerProvider;
        this.deviceLockRepositoryProvider = deviceLockRepositoryProvider;
        this.biometricAuthResultChannelProvider = biometricAuthResultChannelProvider;
        this.reportEventOccurredUseCaseProvider = reportEventOccurredUseCaseProvider;
        this.lockOnDisconnectHistoryProvider = lockOnDisconnectHistoryProvider;
    }

    @Override
    public HandleBiometricAuthUseCaseImpl get() {
        // Providers are resolved left to right in constructor order. If one throws, the later
        // ones, such as the history provider, are not queried and no instance is created.
        return newInstance(serviceProvider.get(), scopeProvider.get(), loggerProvider.get(), deviceLockRepositoryProvider.get(), biometricAuthResultChannelProvider.get(), reportEventOccurredUseCaseProvider.get(), lockOnDisconnectHistoryProvider.get());
    }

    /**
     * Stores the seven providers without resolving any of them, so creating the factory touches no
     * dependency. Resolution waits until get is called.
     */
    public static HandleBiometricAuthUseCaseImpl_Factory create(
            Provider<Service> serviceProvider, Provider<CoroutineScope> scopeProvider,
            Provider<Logger> loggerProvider,
            Provider<DeviceLockRepository> deviceLockRepositoryProvider,
            Provider<BiometricAuthResultChannel> biometricAuthResultChannelProvider,
            Provider<ReportEventOccurredUseCase> reportEventOccurredUseCaseProvider,
            Provider<LockOnDisconnectHistory> lockOnDisconnectHistoryProvider) {
        return new HandleBiometricAuthUseCaseImpl_Factory(serviceProvider, scopeProvider, loggerProvider, deviceLockRepositoryProvider, biometricAuthResultChannelProvider, reportEventOccurredUseCaseProvider, lockOnDisconnectHistoryProvider);
    }

    /**
     * Builds the use case from dependencies the caller already holds, bypassing the providers. The
     * parameter order mirrors the constructor one to one.
     */
    public static HandleBiometricAuthUseCaseImpl newInstance(Service service, CoroutineScope scope,
            Logger logger, DeviceLockRepository deviceLockRepository,
            BiometricAuthResultChannel biometricAuthResultChannel,
            ReportEventOccurredUseCase reportEventOccurredUseCase,
            LockOnDisconnectHistory lockOnDisconnectHistory) {
        return new HandleBiometricAuthUseCaseImpl(service, scope, logger, deviceLockRepository, biometricAuthResultChannel, reportEventOccurredUseCase, lockOnDisconnectHistory);
    }
}
