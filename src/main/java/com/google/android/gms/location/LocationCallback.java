/*
 * Base for location updates: subclasses must handle results, and availability changes are ignored
 * unless overridden.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationAvailability(LocationAvailability locationAvailability) {
    }

    public abstract void onLocationResult(LocationResult locationResult);
}
