// Stand-in for Play services' Wear data layer (play-services-wearable): a data item to store under
// a path of this node. Called members only.
package com.google.android.gms.wearable;

public final class PutDataRequest {
  public static final String WEAR_URI_SCHEME = "wear";

  private final String path;
  private byte[] data;

  private PutDataRequest(String path) {
    this.path = path;
  }

  public static PutDataRequest create(String path) {
    if (path == null || !path.startsWith("/")) {
      throw new IllegalArgumentException("A data item path must start with '/': " + path);
    }
    return new PutDataRequest(path);
  }

  public String getPath() {
    return path;
  }

  public byte[] getData() {
    return data;
  }

  public PutDataRequest setData(byte[] data) {
    this.data = data;
    return this;
  }

  /** The in-process network delivers every item at once; urgency changes nothing. */
  public PutDataRequest setUrgent() {
    return this;
  }
}
