// Stand-in for Play services' Wear data layer (play-services-wearable): options of a sent request.
// The in-process network delivers every message at once, so the priority is only kept.
package com.google.android.gms.wearable;

public final class MessageOptions {
  private final int priority;

  public MessageOptions(int priority) {
    this.priority = priority;
  }

  public int getPriority() {
    return priority;
  }
}
