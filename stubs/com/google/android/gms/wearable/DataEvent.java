// Stand-in for Play services' Wear data layer (play-services-wearable): a change of one data item.
// Called members only.
package com.google.android.gms.wearable;

public final class DataEvent {
  public static final int TYPE_CHANGED = 1;
  public static final int TYPE_DELETED = 2;

  private final int type;
  private final DataItem dataItem;

  DataEvent(int type, DataItem dataItem) {
    this.type = type;
    this.dataItem = dataItem;
  }

  public int getType() {
    return type;
  }

  public DataItem getDataItem() {
    return dataItem;
  }

  /** Events never change once made, so the event is its own frozen copy. */
  public DataEvent freeze() {
    return this;
  }

  @Override
  public String toString() {
    return "DataEvent{" + (type == TYPE_CHANGED ? "changed" : "deleted") + ", " + dataItem + "}";
  }
}
