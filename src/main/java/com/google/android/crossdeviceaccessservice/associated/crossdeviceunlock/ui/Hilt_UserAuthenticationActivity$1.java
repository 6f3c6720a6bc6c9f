/*
 * Context-available listener that Hilt_UserAuthenticationActivity registers in its constructor.
 * Its only job is to call the activity's inject method when the context arrives.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_UserAuthenticationActivity$1 implements OnContextAvailableListener {
    final Hilt_UserAuthenticationActivity this$0;

    Hilt_UserAuthenticationActivity$1(Hilt_UserAuthenticationActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.this$0.inject();
    }
}
