package com.google.android.crossdeviceaccessservice.associated.core;

/** Generated Hilt injector interface for {@link CrossDeviceAccessServiceApplication}. */
public interface CrossDeviceAccessServiceApplication_GeneratedInjector {
    /**
     * SingletonC implements this, so the application is injected from the singleton component.
     */
    public void injectCrossDeviceAccessServiceApplication(
            CrossDeviceAccessServiceApplication rthis);
}
