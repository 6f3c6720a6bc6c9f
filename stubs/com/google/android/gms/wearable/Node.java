// Stand-in for Play services' Wear data layer (play-services-wearable): a device of the in-process
// network kept by WearableNetwork. Called members only.
package com.google.android.gms.wearable;

import java.util.Collections;
import java.util.Set;

/** A device of the Wear network: this one or a peer read from the settings. */
public final class Node {
  private final String id;
  private final String displayName;
  final String bluetoothAddress;
  final Set<String> capabilities;

  Node(String id, String displayName, String bluetoothAddress, Set<String> capabilities) {
    this.id = id;
    this.displayName = displayName;
    this.bluetoothAddress = bluetoothAddress;
    this.capabilities = Collections.unmodifiableSet(capabilities);
  }

  public String getId() {
    return id;
  }

  public String getDisplayName() {
    return displayName;
  }

  /** Every node of this network is connected directly. */
  public boolean isNearby() {
    return true;
  }

  @Override
  public String toString() {
    return "Node{" + id + ", " + displayName + "}";
  }
}
