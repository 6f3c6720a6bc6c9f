/*
 * Sets dependencies on a CduTrustAgentService by writing its fields directly, one static method
 * per field, so those fields must be visible within this package. Nothing orders the calls, and
 * each one just overwrites its field. Nine fields receive a javax.inject.Provider and six receive
 * a ready object.
 */
package com.google.android.crossdeviceaccessservice.associated.cdu.service.trust;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.trust.TrustGrantedRepository;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentMediator;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.strongauth.CduStrongAuthTracker;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suppression is needed because the Provider parameters are raw types, assigned to fields without
 * a type-argument check.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public abstract class CduTrustAgentService_MembersInjector {
    public static void injectLockPatternUtils(CduTrustAgentService instance,
            Provider lockPatternUtils) {
        // Stores the Provider, not a value from it; an instance is only produced when code later
        // calls get() on it, so that dependency is not built here.
        instance.lockPatternUtils = lockPatternUtils;
    }

    public static void injectUnlockAttemptResponseUseCase(CduTrustAgentService instance,
            Provider unlockAttemptResponseUseCase) {
        instance.unlockAttemptResponseUseCase = unlockAttemptResponseUseCase;
    }

    public static void injectUnlockResultResponseUseCase(CduTrustAgentService instance,
            Provider unlockResultResponseUseCase) {
        instance.unlockResultResponseUseCase = unlockResultResponseUseCase;
    }

    public static void injectUnlockCompletionRequestHandlerUseCase(CduTrustAgentService instance,
            Provider unlockCompletionRequestHandlerUseCase) {
        instance.unlockCompletionRequestHandlerUseCase = unlockCompletionRequestHandlerUseCase;
    }

    public static void injectReportEventTriggeredUseCase(CduTrustAgentService instance,
            Provider reportEventTriggeredUseCase) {
        instance.reportEventTriggeredUseCase = reportEventTriggeredUseCase;
    }

    public static void injectLockScreenRepository(CduTrustAgentService instance,
            Provider lockScreenRepository) {
        instance.lockScreenRepository = lockScreenRepository;
    }

    public static void injectTrustGrantedRepository(CduTrustAgentService instance,
            TrustGrantedRepository trustGrantedRepository) {
        // Unlike the use cases and most repositories, this repository arrives as a built object,
        // so it exists before the assignment.
        instance.trustGrantedRepository = trustGrantedRepository;
    }

    public static void injectTrustAgentStatusRepository(CduTrustAgentService instance,
            Provider trustAgentStatusRepository) {
        instance.trustAgentStatusRepository = trustAgentStatusRepository;
    }

    public static void injectSyncWearEnrollmentStateRepository(CduTrustAgentService instance,
            Provider syncWearEnrollmentStateRepository) {
        instance.syncWearEnrollmentStateRepository = syncWearEnrollmentStateRepository;
    }

    public static void injectEnrollmentRepository(CduTrustAgentService instance,
            Provider enrollmentRepository) {
        instance.enrollmentRepository = enrollmentRepository;
    }

    public static void injectStrongAuthTracker(CduTrustAgentService instance,
            CduStrongAuthTracker strongAuthTracker) {
        // A null argument is not rejected here; the field simply becomes null.
        instance.strongAuthTracker = strongAuthTracker;
    }

    public static void injectClock(CduTrustAgentService instance, Clock clock) {
        // Holding a Clock field rather than reading system time lets whoever injects it choose the
        // time source.
        instance.clock = clock;
    }

    public static void injectMediator(CduTrustAgentService instance, TrustAgentMediator mediator) {
        instance.mediator = mediator;
    }

    public static void injectScope(CduTrustAgentService instance, CoroutineScope scope) {
        // The scope object is created outside the service and only handed in here.
        instance.scope = scope;
    }

    public static void injectLogger(CduTrustAgentService instance, Logger logger) {
        instance.logger = logger;
    }
}
