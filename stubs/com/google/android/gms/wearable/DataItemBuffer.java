// Stand-in for Play services' Wear data layer (play-services-wearable): data items handed out
// together. Called members only.
package com.google.android.gms.wearable;

import java.util.Iterator;
import java.util.List;

public final class DataItemBuffer implements Iterable<DataItem> {
  private final List<DataItem> items;

  DataItemBuffer(List<DataItem> items) {
    this.items = items;
  }

  public int getCount() {
    return items.size();
  }

  @Override
  public Iterator<DataItem> iterator() {
    return items.iterator();
  }

  /** The items are plain objects; nothing is held to free. */
  public void release() {}
}
