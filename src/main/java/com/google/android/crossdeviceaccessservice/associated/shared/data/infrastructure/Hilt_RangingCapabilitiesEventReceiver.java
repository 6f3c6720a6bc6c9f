/*
 * Injects the receiver's fields from the component that BroadcastReceiverComponentManager finds
 * through the broadcast's context. onReceive does nothing else, so a subclass that calls it first
 * has its fields set before its own work.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for RangingCapabilitiesEventReceiver that injects its fields once, on the first broadcast, before any other work.
 */
public abstract class Hilt_RangingCapabilitiesEventReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // Double-checked locking: the unlocked volatile read skips the lock once injected, and the
    // second check under injectedLock keeps concurrent broadcasts from injecting twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          Object injector = BroadcastReceiverComponentManager.generatedComponent(context);
          ((RangingCapabilitiesEventReceiver_GeneratedInjector) injector).injectRangingCapabilitiesEventReceiver(UnsafeCasts.<RangingCapabilitiesEventReceiver>unsafeCast(this));
          // Set only after the injector returns, so if injection throws, the next broadcast tries
          // again.
          injected = true;
        }
      }
    }
  }
}
