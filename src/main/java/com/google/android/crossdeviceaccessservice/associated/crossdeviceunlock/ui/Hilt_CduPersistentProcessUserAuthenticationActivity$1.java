/*
 * Context-available listener registered by Hilt_CduPersistentProcessUserAuthenticationActivity. It
 * runs the activity's field injection once the activity's context becomes available.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CduPersistentProcessUserAuthenticationActivity$1 implements OnContextAvailableListener {
    final Hilt_CduPersistentProcessUserAuthenticationActivity this$0;

    Hilt_CduPersistentProcessUserAuthenticationActivity$1(Hilt_CduPersistentProcessUserAuthenticationActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The context argument is ignored. inject has its own guard against running twice.
        this.this$0.inject();
    }
}
