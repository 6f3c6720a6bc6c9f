/*
 * Rebuilds a LocationRequestInternal from a Parcel by reading safe-parcel fields until the
 * object's end. Id 1 is a LocationRequest and 5 a typed list of ClientIdentity. Ids 8, 9, 11 and
 * 12 are booleans, 13 is a string and 14 is a long. Any other id, such as 2 to 4, 6, 7, 10 or
 * anything above 14, is skipped.
 */
package com.google.android.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public final class zzep implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // headerPosition holds the position where this object's fields end; the loop stops there.
        int headerPosition = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList emptyList = null;
        // Long.MAX_VALUE is the result when field 14 is absent, so a sender that never writes it
        // yields the largest long rather than 0.
        long fieldPosition = Long.MAX_VALUE;
        LocationRequest requestedLocation = null;
        String fieldType = null;
        // The four flags stay false when their ids are missing, and the request, list and string
        // stay null.
        boolean indexOfList = false;
        boolean equal = false;
        boolean returnIndex = false;
        boolean lastIndex = false;
        while (parcel.dataPosition() < headerPosition) {
            int fieldCount = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldCount)) {
                case 1:
                    requestedLocation = (LocationRequest) SafeParcelReader.createParcelable(parcel, fieldCount, LocationRequest.CREATOR);
                    // Each case ends with continue; falling through instead would run the next
                    // case's read against the same header and consume the wrong data.
                    continue;
                case 5:
                    emptyList = SafeParcelReader.createTypedList(parcel, fieldCount, ClientIdentity.CREATOR);
                    continue;
                case 8:
                    indexOfList = SafeParcelReader.readBoolean(parcel, fieldCount);
                    continue;
                case 9:
                    equal = SafeParcelReader.readBoolean(parcel, fieldCount);
                    continue;
                case 11:
                    returnIndex = SafeParcelReader.readBoolean(parcel, fieldCount);
                    continue;
                case 12:
                    lastIndex = SafeParcelReader.readBoolean(parcel, fieldCount);
                    continue;
                case 13:
                    fieldType = SafeParcelReader.createString(parcel, fieldCount);
                    continue;
                case 14:
                    fieldPosition = SafeParcelReader.readLong(parcel, fieldCount);
                    continue;
                default:
                    // Skipping unknown ids by their recorded length keeps the loop on field
                    // boundaries.
                    SafeParcelReader.skipUnknownField(parcel, fieldCount);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, headerPosition);
        // Argument order differs from id order: the list (id 5) comes second and the string (id
        // 13) follows the four flags. Any change here must match LocationRequestInternal's
        // constructor, and the four booleans share a type, so swapping them would compile
        // silently.
        return new LocationRequestInternal(requestedLocation, emptyList, indexOfList, equal, returnIndex, lastIndex, fieldType, fieldPosition);
    }

    public final Object[] newArray(int size) {
        return new LocationRequestInternal[size];
    }
}
