// Stand-in for Play services location (play-services-location is not on the class path): the fused
// location client. It hands on to Android's LocationManager.
package com.google.android.gms.location;

import android.location.LocationManager;

public class FusedLocationProviderClient {
  final LocationManager locationManager;

  FusedLocationProviderClient(LocationManager locationManager) {
    this.locationManager = locationManager;
  }
}
