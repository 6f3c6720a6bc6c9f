// Stand-in for Play services location (play-services-location is not on the class path): the entry
// point of the fused location client, which hands on to Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

public final class LocationServices {
  private LocationServices() {}

  public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    return new FusedLocationProviderClient(context.getSystemService(LocationManager.class));
  }
}
