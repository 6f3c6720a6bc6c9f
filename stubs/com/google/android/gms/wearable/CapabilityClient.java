// Stand-in for Play services' Wear data layer (play-services-wearable): the nodes that declare a
// capability in WearableNetwork's settings. Called members only.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CapabilityClient {
  public static final int FILTER_ALL = 0;
  public static final int FILTER_REACHABLE = 1;

  private final WearableNetwork network;

  CapabilityClient(WearableNetwork network) {
    this.network = network;
  }

  /** Every node of the network is connected, so both filters give the same nodes. */
  public Task<CapabilityInfo> getCapability(String capability, int nodeFilter) {
    return Tasks.forResult(new CapabilityInfo(network.nodesWithCapability(capability)));
  }
}
