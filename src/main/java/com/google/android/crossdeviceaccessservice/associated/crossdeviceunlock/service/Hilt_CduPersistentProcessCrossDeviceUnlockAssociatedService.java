/*
 * Injects a CduPersistentProcessCrossDeviceUnlockAssociatedService when the service is created.
 * onCreate runs inject() before the parent's onCreate, and inject() casts the result of
 * generatedComponent() to the generated injector interface and passes it this service.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CduPersistentProcessCrossDeviceUnlockAssociatedService extends CrossDeviceUnlockAssociatedService {
    private boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    protected void inject() {
        // The flag lets injection happen only once per instance, so any later call, such as one
        // reached through a superclass onCreate, returns without injecting again.
        if (!this.injected) {
            this.injected = true;
            CduPersistentProcessCrossDeviceUnlockAssociatedService_GeneratedInjector cduPersistentProcessCrossDeviceUnlockAssociatedService_GeneratedInjector = (CduPersistentProcessCrossDeviceUnlockAssociatedService_GeneratedInjector) generatedComponent();
            cduPersistentProcessCrossDeviceUnlockAssociatedService_GeneratedInjector.injectCduPersistentProcessCrossDeviceUnlockAssociatedService((CduPersistentProcessCrossDeviceUnlockAssociatedService) UnsafeCasts.unsafeCast(this));
        }
    }
}
