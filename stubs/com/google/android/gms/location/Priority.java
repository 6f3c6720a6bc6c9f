// Stand-in for Play services location (play-services-location is not on the class path): the
// location request priorities.
package com.google.android.gms.location;

public final class Priority {
  public static final int PRIORITY_HIGH_ACCURACY = 100;

  private Priority() {}
}
