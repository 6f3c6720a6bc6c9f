// Stand-in for Play services' Wear data layer (play-services-wearable): options of a sent request.
// The in-process network delivers every message at once, so the priority changes nothing.
package com.google.android.gms.wearable;

public final class MessageOptions {
  public MessageOptions(int priority) {}
}
