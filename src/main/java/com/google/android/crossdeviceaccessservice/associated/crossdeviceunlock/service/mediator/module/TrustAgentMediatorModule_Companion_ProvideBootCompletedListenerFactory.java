/*
 * Supplies the BootCompletedListener binding for Dagger: it hands a TrustAgentMediator and a
 * HandleEnrollmentEventUseCase to the companion provider of TrustAgentMediatorModule and returns
 * that listener unchanged.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.module;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.HandleEnrollmentEventUseCase;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentMediator;
import com.google.android.crossdeviceaccessservice.associated.shared.infrastructure.boot.BootCompletedListener;

import dagger.internal.Factory;

public abstract class TrustAgentMediatorModule_Companion_ProvideBootCompletedListenerFactory implements Factory<BootCompletedListener> {
    /**
     * The method is static and takes dependencies that are already resolved, so callers never need
     * an instance of this abstract class, which keeps no providers of its own.
     */
    public static BootCompletedListener provideBootCompletedListener(TrustAgentMediator trustAgentMediator, HandleEnrollmentEventUseCase handleEnrollmentEventUseCase) {
        BootCompletedListener provideBootCompletedListener = TrustAgentMediatorModule.Companion.provideBootCompletedListener(trustAgentMediator, handleEnrollmentEventUseCase);
        // Throws if the module provided null.
        provideBootCompletedListener.getClass();
        return provideBootCompletedListener;
    }
}
