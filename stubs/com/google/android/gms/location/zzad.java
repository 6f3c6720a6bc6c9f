// Stand-in for Play services location (play-services-location is not on the class path): the
// parcel reader of the tree's LocationAvailability (its CREATOR), reading what its writeToParcel
// writes: the code (field 4) and the availability derived from it (field 6).
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

final class zzad implements Parcelable.Creator<LocationAvailability> {
  @Override
  public LocationAvailability createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // A parcel without a code reads as unavailable.
    int code = 1000;
    boolean available = false;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 4:
          code = SafeParcelReader.readInt(parcel, header);
          break;
        case 6:
          available = SafeParcelReader.readBoolean(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new LocationAvailability(code, available);
  }

  @Override
  public LocationAvailability[] newArray(int size) {
    return new LocationAvailability[size];
  }
}
