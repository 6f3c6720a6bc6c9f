// Stand-in for Play services' Wear data layer (play-services-wearable): data events delivered
// together. Called members only.
package com.google.android.gms.wearable;

import java.util.Iterator;
import java.util.List;

public final class DataEventBuffer implements Iterable<DataEvent> {
  private final List<DataEvent> events;

  DataEventBuffer(List<DataEvent> events) {
    this.events = events;
  }

  public int getCount() {
    return events.size();
  }

  @Override
  public Iterator<DataEvent> iterator() {
    return events.iterator();
  }

  /** The events are plain objects; nothing is held to free. */
  public void release() {}
}
