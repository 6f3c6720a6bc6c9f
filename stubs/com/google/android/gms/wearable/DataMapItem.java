// Stand-in for Play services' Wear data layer (play-services-wearable): a data item read as a
// DataMap. Called members only.
package com.google.android.gms.wearable;

import android.net.Uri;

public final class DataMapItem {
  private final Uri uri;
  private final DataMap dataMap;

  private DataMapItem(Uri uri, DataMap dataMap) {
    this.uri = uri;
    this.dataMap = dataMap;
  }

  public static DataMapItem fromDataItem(DataItem dataItem) {
    return new DataMapItem(dataItem.getUri(), DataMap.fromByteArray(dataItem.getData()));
  }

  public Uri getUri() {
    return uri;
  }

  public DataMap getDataMap() {
    return dataMap;
  }
}
