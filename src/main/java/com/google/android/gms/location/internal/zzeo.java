/*
 * Reads a zzen back from a Parcel by walking every field between the header and the object's end.
 * Each known id (1 version, 2 and 3 binders, 4 PendingIntent, 6 string) goes into a local, and any
 * other id is skipped before the instance is built. A field absent from the parcel keeps its
 * default: 0 for the version, null for the rest.
 */
package com.google.android.gms.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzeo implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop, and the loop never reads
        // past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder iBinder = null;
        IBinder callbackBinder = null;
        PendingIntent pendingIntent = null;
        String string = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int fieldId = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(fieldId);
            // If an id appears twice, the later value overwrites the earlier one, so the last
            // occurrence wins.
            if (id != 1) {
                if (id != 2) {
                    if (id != 3) {
                        if (id != 4) {
                            if (id != 6) {
                                // Skipping by the length in the field header keeps the parcel
                                // aligned on the next field, so parcels carrying extra ids still
                                // parse.
                                SafeParcelReader.skipUnknownField(parcel, fieldId);
                            } else {
                                string = SafeParcelReader.createString(parcel, fieldId);
                            }
                        } else {
                            pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, fieldId, PendingIntent.CREATOR);
                        }
                    } else {
                        callbackBinder = SafeParcelReader.readIBinder(parcel, fieldId);
                    }
                } else {
                    iBinder = SafeParcelReader.readIBinder(parcel, fieldId);
                }
            } else {
                version = SafeParcelReader.readInt(parcel, fieldId);
            }
        }
        // Throws if the loop did not stop exactly at end, which catches a stored length that
        // disagrees with the fields actually read.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzen(version, iBinder, callbackBinder, pendingIntent, string);
    }

    public final Object[] newArray(int size) {
        return new zzen[size];
    }
}
