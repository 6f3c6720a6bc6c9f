/*
 * Injects FeatureStateReportingReceiver's fields on its first broadcast, using a lock and a
 * volatile flag so only one thread runs the injector.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.scheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for FeatureStateReportingReceiver that injects its fields once, on the first broadcast, before any other work.
 */
public abstract class Hilt_FeatureStateReportingReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  /**
   * An overriding onReceive must call this first, because the injected fields stay unset until it
   * returns.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Rechecked under the lock, so a broadcast that waited here does not inject a second time.
        if (!injected) {
          Object injector = BroadcastReceiverComponentManager.generatedComponent(context);
          ((FeatureStateReportingReceiver_GeneratedInjector) injector).injectFeatureStateReportingReceiver(UnsafeCasts.<FeatureStateReportingReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
