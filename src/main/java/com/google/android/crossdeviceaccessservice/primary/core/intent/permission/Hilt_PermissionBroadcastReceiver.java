/*
 * Injects a receiver on its first onReceive: inject resolves the Hilt component for the context
 * and calls the PermissionBroadcastReceiver injector on this instance, after which a volatile flag
 * makes further calls no-ops.
 */
package com.google.android.crossdeviceaccessservice.primary.core.intent.permission;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PermissionBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);

  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          // The component must implement PermissionBroadcastReceiver_GeneratedInjector, otherwise
          // the cast below throws ClassCastException.
          Object injector = BroadcastReceiverComponentManager.generatedComponent(context);
          ((PermissionBroadcastReceiver_GeneratedInjector) injector).injectPermissionBroadcastReceiver(UnsafeCasts.<PermissionBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
