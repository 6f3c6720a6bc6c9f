// Stand-in for Play services' Wear data layer (play-services-wearable): the base of an app's
// listener services. WearableNetwork finds them in the manifest (intent actions
// com.google.android.gms.wearable.DATA_CHANGED, MESSAGE_RECEIVED, REQUEST_RECEIVED, NODE_MIGRATED),
// creates them and calls them on its delivery thread. Called members only.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import com.google.android.gms.tasks.Task;

public abstract class WearableListenerService extends Service {
  /** The network calls the service in-process; there is no binder to hand out. */
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public void onDataChanged(DataEventBuffer dataEvents) {}

  public void onMessageReceived(MessageEvent messageEvent) {}

  /** The reply to a request sent to this node, or null when the service takes no requests. */
  public Task<?> onRequest(String nodeId, String path, byte[] request) {
    return null;
  }

  public void onNodeMigrated(String nodeId, DataItemBuffer archive) {}
}
