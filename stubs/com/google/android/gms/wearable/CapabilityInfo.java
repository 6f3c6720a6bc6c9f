// Stand-in for Play services' Wear data layer (play-services-wearable): the nodes that declare a
// capability. Called members only.
package com.google.android.gms.wearable;

import java.util.Set;

public final class CapabilityInfo {
  private final Set<Node> nodes;

  CapabilityInfo(Set<Node> nodes) {
    this.nodes = nodes;
  }

  public Set<Node> getNodes() {
    return nodes;
  }
}
