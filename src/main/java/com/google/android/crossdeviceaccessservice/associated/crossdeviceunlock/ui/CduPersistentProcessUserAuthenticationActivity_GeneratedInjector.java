/*
 * Declares the hook that the activity's component must implement.
 * Hilt_CduPersistentProcessUserAuthenticationActivity casts its component to this interface to
 * inject itself.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.ui;

public interface CduPersistentProcessUserAuthenticationActivity_GeneratedInjector {
    void injectCduPersistentProcessUserAuthenticationActivity(CduPersistentProcessUserAuthenticationActivity cduPersistentProcessUserAuthenticationActivity);
}
