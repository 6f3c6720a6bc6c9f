package com.google.android.crossdeviceaccessservice.associated.cdu.service.trust;

/** Generated Hilt injector interface for {@link CduTrustAgentService}. */
public interface CduTrustAgentService_GeneratedInjector {
    /**
     * ServiceC implements this to fill the fields of CduTrustAgentService.
     */
    public void injectCduTrustAgentService(CduTrustAgentService rthis);
}
