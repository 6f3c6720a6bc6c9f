/*
 * Base for the unlock service that builds one Hilt service component manager on first use and
 * injects the concrete service once, from onCreate. componentManager() creates the manager under a
 * lock, generatedComponent() forwards to it, and inject() casts that component to the generated
 * injector and passes itself as the concrete service type.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CrossDeviceUnlockPrimaryServiceImpl extends LifecycleService implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first read in componentManager() sees a manager fully built by
     * another thread.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * componentManager() calls this only while holding the lock and only while the field is still
     * null.
     */
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate() {
        // Injects before LifecycleService.onCreate, so the fields are set when it runs.
        inject();
        super.onCreate();
    }

    protected void inject() {
        // Later calls do nothing, so the fields are filled only once even if a subclass calls
        // inject() again.
        if (!injected) {
            injected = true;
            ((CrossDeviceUnlockPrimaryServiceImpl_GeneratedInjector) generatedComponent()).injectCrossDeviceUnlockPrimaryServiceImpl(UnsafeCasts.<CrossDeviceUnlockPrimaryServiceImpl>unsafeCast(this));
        }
    }
}
