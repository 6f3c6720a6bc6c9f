// Stand-in for Play services' Wear data layer (play-services-wearable): this node and the
// connected ones, as WearableNetwork reads them from its settings. Called members only.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;

public class NodeClient {
  private final WearableNetwork network;

  NodeClient(WearableNetwork network) {
    this.network = network;
  }

  public Task<Node> getLocalNode() {
    return Tasks.forResult(network.getLocalNode());
  }

  public Task<List<Node>> getConnectedNodes() {
    return Tasks.forResult(network.getConnectedNodes());
  }

  /** The id of the connected node with this Bluetooth address; fails when there is none. */
  public Task<String> getNodeId(String bluetoothAddress) {
    String id = network.findNodeIdByBluetoothAddress(bluetoothAddress);
    return id != null
        ? Tasks.forResult(id)
        : Tasks.forException(WearableNetwork.notConnected(bluetoothAddress));
  }
}
