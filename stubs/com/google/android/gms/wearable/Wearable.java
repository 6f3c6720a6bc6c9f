// Stand-in for Play services' Wear data layer (play-services-wearable): the clients, each bound to
// the in-process WearableNetwork of the application. Called members only.
package com.google.android.gms.wearable;

import android.content.Context;

public final class Wearable {
  private Wearable() {}

  public static DataClient getDataClient(Context context) {
    return new DataClient(WearableNetwork.get(context));
  }

  public static MessageClient getMessageClient(Context context) {
    return new MessageClient(WearableNetwork.get(context));
  }

  public static NodeClient getNodeClient(Context context) {
    return new NodeClient(WearableNetwork.get(context));
  }

  public static CapabilityClient getCapabilityClient(Context context) {
    return new CapabilityClient(WearableNetwork.get(context));
  }
}
