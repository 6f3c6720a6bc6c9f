// Stand-in for Play services location (play-services-location is not on the class path): the fused
// location client. It hands on to Android's LocationManager.
package com.google.android.gms.location;

import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
  final LocationManager locationManager;

  FusedLocationProviderClient(LocationManager locationManager) {
    this.locationManager = locationManager;
  }

  /** The newest location the platform's fused provider holds; null when it has none. */
  public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
    try {
      return Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.FUSED_PROVIDER));
    } catch (SecurityException | IllegalArgumentException e) {
      return Tasks.forException(e);
    }
  }
}
