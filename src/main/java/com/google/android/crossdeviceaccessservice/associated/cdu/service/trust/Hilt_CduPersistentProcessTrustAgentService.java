/*
 * Fills the service's dependencies once, before the parent's onCreate runs, through the
 * component's injector interface.
 */
package com.google.android.crossdeviceaccessservice.associated.cdu.service.trust;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CduPersistentProcessTrustAgentService extends CduTrustAgentService {
    private boolean injected = false;

    @Override
    public void onCreate() {
        // Injection must come before super.onCreate so the parent's fields are set when its
        // startup code reads them.
        inject();
        super.onCreate();
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set first, so any later call to inject does nothing.
            injected = true;
            ((CduPersistentProcessTrustAgentService_GeneratedInjector) generatedComponent())
                    .injectCduPersistentProcessTrustAgentService(
                            UnsafeCasts.<CduPersistentProcessTrustAgentService>unsafeCast(this));
        }
    }
}
