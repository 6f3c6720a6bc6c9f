/*
 * Performs one-time field injection for the expiration alarm receiver on its first broadcast,
 * using the Hilt component from the receiving context.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExpirationAlarmReceiver extends BroadcastReceiver {

  /**
   * Volatile so the unlocked check sees another thread's write.
   */
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Rechecked under the lock so concurrent broadcasts inject only once.
        if (!injected) {
          ((ExpirationAlarmReceiver_GeneratedInjector)
                  BroadcastReceiverComponentManager.generatedComponent(context))
              .injectExpirationAlarmReceiver(
                  (ExpirationAlarmReceiver) UnsafeCasts.unsafeCast(this));
          // Set after injection, so a throwing injector leaves it false for a retry.
          injected = true;
        }
      }
    }
  }
}
