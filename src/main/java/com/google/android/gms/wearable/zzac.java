/*
 * A ServiceConnection whose connect and disconnect callbacks do nothing; its constructor only
 * checks that the service argument is non-null and keeps no reference to it.
 */
package com.google.android.gms.wearable;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Objects;

/** An empty service connection. */
final class zzac implements ServiceConnection {

  zzac(WearableListenerService wearableListenerService, zzar config) {
    Objects.requireNonNull(wearableListenerService);
  }

  @Override
  public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {}

  @Override
  public final void onServiceDisconnected(ComponentName componentName) {}
}
