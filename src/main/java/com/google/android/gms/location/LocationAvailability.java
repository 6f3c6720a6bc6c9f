/*
 * Parcelable value that holds one integer status code and derives location availability from it as
 * code below 1000; equality, hashing, string form and parcel output all go through that code.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LocationAvailability extends AbstractSafeParcelable implements ReflectedParcelable {
    /**
     * Code 0 is below 1000, so this shared instance reports location available.
     */
    public static final LocationAvailability zza = new LocationAvailability(0, true);
    /**
     * Code 1000 fails the strict below-1000 test, so this instance reports unavailable.
     */
    public static final LocationAvailability zzb = new LocationAvailability(1000, false);
    public static final Parcelable.Creator CREATOR = new zzad();
    final int zzc;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LocationAvailability) {
            LocationAvailability locationAvailability = (LocationAvailability) obj;
            // Instances match only on equal codes, so 998 and 999 both read as available yet are
            // unequal.
            if (this.zzc == locationAvailability.zzc) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public String toString() {
        return "LocationAvailability[" + isLocationAvailable() + "]";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        int code = this.zzc;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field 4 carries the raw code and field 6 a boolean recomputed from it.
        SafeParcelWriter.writeInt(parcel, 4, code);
        SafeParcelWriter.writeBoolean(parcel, 6, isLocationAvailable());
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    LocationAvailability(int code, boolean available) {
        this.zzc = code;
    }

    @Override
    public int hashCode() {
        return this.zzc;
    }

    public boolean isLocationAvailable() {
        return this.zzc < 1000;
    }
}
