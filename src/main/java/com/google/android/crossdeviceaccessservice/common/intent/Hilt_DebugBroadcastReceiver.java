/*
 * Injects dependencies into a DebugBroadcastReceiver once, on its first broadcast, through the
 * component that BroadcastReceiverComponentManager obtains from the context.
 */
package com.google.android.crossdeviceaccessservice.common.intent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DebugBroadcastReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        // Double-checked locking: the volatile flag skips the lock after injection, and the
        // recheck stops concurrent broadcasts from injecting twice.
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    ((DebugBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectDebugBroadcastReceiver((DebugBroadcastReceiver) UnsafeCasts.unsafeCast(this));
                    // Set only after injection returns, so a throwing injector leaves it false for
                    // retry.
                    this.injected = true;
                }
            }
        }
    }
}
