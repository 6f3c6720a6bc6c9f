// Stand-in for Play services' Wear data layer (play-services-wearable): a data item built from a
// DataMap. Called members only.
package com.google.android.gms.wearable;

public final class PutDataMapRequest {
  private final String path;
  private final DataMap dataMap = new DataMap();

  private PutDataMapRequest(String path) {
    this.path = path;
  }

  public static PutDataMapRequest create(String path) {
    PutDataRequest.create(path);
    return new PutDataMapRequest(path);
  }

  public DataMap getDataMap() {
    return dataMap;
  }

  public PutDataRequest asPutDataRequest() {
    return PutDataRequest.create(path).setData(dataMap.toByteArray());
  }
}
