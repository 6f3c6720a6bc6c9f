package com.google.android.crossdeviceaccessservice.associated.cdu.service.trust;

/** Generated Hilt injector interface for {@link CduPersistentProcessTrustAgentService}. */
public interface CduPersistentProcessTrustAgentService_GeneratedInjector {
    /**
     * ServiceC implements this, and the persistent service's inject step calls it to fill its
     * fields.
     */
    public void injectCduPersistentProcessTrustAgentService(
            CduPersistentProcessTrustAgentService rthis);
}
