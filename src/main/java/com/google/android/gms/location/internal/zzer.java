/*
 * Rebuilds a zzeq from a Parcel. Field 1 is read as an int and field 2 as a nested
 * LocationRequestInternal. Fields 3, 5 and 6 are binders, 4 a PendingIntent and 8 a string. Any
 * other id is skipped, and the collected values are passed to the zzeq constructor.
 */
package com.google.android.gms.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzer implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // fieldType holds the end position of this object; every read in the loop advances the
        // parcel toward it.
        int fieldType = SafeParcelReader.validateObjectHeader(parcel);
        LocationRequestInternal requestedLocation = null;
        IBinder fileDescriptors = null;
        IBinder fieldPosition = null;
        PendingIntent parcelableCreator = null;
        IBinder indexOfList = null;
        String iBinder = null;
        // Field 1 defaults to 1 when absent, while every other field stays null.
        int returnIndex = 1;
        while (parcel.dataPosition() < fieldType) {
            int headerPosition = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(headerPosition)) {
                case 1:
                    returnIndex = SafeParcelReader.readInt(parcel, headerPosition);
                    continue;
                case 2:
                    // The nested object carries its own header and length, so createParcelable
                    // reads it whole before the loop moves on.
                    requestedLocation = (LocationRequestInternal) SafeParcelReader.createParcelable(parcel, headerPosition, LocationRequestInternal.CREATOR);
                    continue;
                case 3:
                    fileDescriptors = SafeParcelReader.readIBinder(parcel, headerPosition);
                    continue;
                case 4:
                    parcelableCreator = (PendingIntent) SafeParcelReader.createParcelable(parcel, headerPosition, PendingIntent.CREATOR);
                    continue;
                case 5:
                    // The binder from field 5 is passed to the constructor ahead of the
                    // PendingIntent from field 4.
                    fieldPosition = SafeParcelReader.readIBinder(parcel, headerPosition);
                    continue;
                case 6:
                    indexOfList = SafeParcelReader.readIBinder(parcel, headerPosition);
                    continue;
                case 8:
                    iBinder = SafeParcelReader.createString(parcel, headerPosition);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, headerPosition);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, fieldType);
        // Constructor order is id 1, 2, 3, 5, 4, 6, 8. The three IBinder arguments (ids 3, 5 and
        // 6) share a type, so swapping them would compile yet hand each binder to the wrong
        // parameter.
        return new zzeq(returnIndex, requestedLocation, fileDescriptors, fieldPosition, parcelableCreator, indexOfList, iBinder);
    }

    public final Object[] newArray(int size) {
        return new zzeq[size];
    }
}
