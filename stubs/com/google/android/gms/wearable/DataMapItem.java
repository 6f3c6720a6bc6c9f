// Stand-in for Play services' Wear data layer (play-services-wearable): a data item read as a
// DataMap. Called members only.
package com.google.android.gms.wearable;

public final class DataMapItem {
  private final DataMap dataMap;

  private DataMapItem(DataMap dataMap) {
    this.dataMap = dataMap;
  }

  public static DataMapItem fromDataItem(DataItem dataItem) {
    return new DataMapItem(DataMap.fromByteArray(dataItem.getData()));
  }

  public DataMap getDataMap() {
    return dataMap;
  }
}
