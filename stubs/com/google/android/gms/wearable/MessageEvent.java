// Stand-in for Play services' Wear data layer (play-services-wearable): a message or request that
// reached this node. Called members only.
package com.google.android.gms.wearable;

public final class MessageEvent {
  private final int requestId;
  private final String path;
  private final byte[] data;
  private final String sourceNodeId;

  MessageEvent(int requestId, String path, byte[] data, String sourceNodeId) {
    this.requestId = requestId;
    this.path = path;
    this.data = data;
    this.sourceNodeId = sourceNodeId;
  }

  public int getRequestId() {
    return requestId;
  }

  public String getPath() {
    return path;
  }

  public byte[] getData() {
    return data;
  }

  public String getSourceNodeId() {
    return sourceNodeId;
  }

  @Override
  public String toString() {
    return "MessageEvent{" + requestId + ", " + path + " from " + sourceNodeId + "}";
  }
}
