// Stand-in for Play services' Wear data layer (play-services-wearable): a data item, stored under
// wear://<source node id><path>. Called members only.
package com.google.android.gms.wearable;

import android.net.Uri;

public final class DataItem {
  private final Uri uri;
  private final byte[] data;

  DataItem(Uri uri, byte[] data) {
    this.uri = uri;
    this.data = data;
  }

  public Uri getUri() {
    return uri;
  }

  public byte[] getData() {
    return data;
  }

  /** Items never change once made, so the item is its own frozen copy. */
  public DataItem freeze() {
    return this;
  }

  @Override
  public String toString() {
    return "DataItem{" + uri + ", " + (data == null ? 0 : data.length) + " bytes}";
  }
}
