/*
 * Adds the concrete injection step for CduPersistentProcessUserAuthenticationActivity on top of
 * UserAuthenticationActivity. The constructor registers a context-available listener. When that
 * listener fires, inject casts the activity's component to the matching injector interface and
 * injects this activity.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.ui;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CduPersistentProcessUserAuthenticationActivity extends UserAuthenticationActivity {
    private boolean injected;

    Hilt_CduPersistentProcessUserAuthenticationActivity() {
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new Hilt_CduPersistentProcessUserAuthenticationActivity$1(this));
    }

    @Override
    protected void inject() {
        // Returns early on repeat calls, so fields are injected at most once per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CduPersistentProcessUserAuthenticationActivity_GeneratedInjector) generatedComponent()).injectCduPersistentProcessUserAuthenticationActivity((CduPersistentProcessUserAuthenticationActivity) UnsafeCasts.unsafeCast(this));
    }
}
