/*
 * Holds a version number, two binders, an optional PendingIntent and a string tag, and writes them
 * into a Parcel as safe-parcel fields 1, 2, 3, 4 and 6. zzeo reads the same ids back and calls the
 * package-private constructor. Outside this package, zzb is the way to build one: it sets the
 * version to 2 and leaves the PendingIntent null.
 */
package com.google.android.gms.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.zzy;

public final class zzen extends AbstractSafeParcelable {
    /**
     * zzeo rebuilds instances from the field ids written below, so the writer and that creator
     * must change together.
     */
    public static final Parcelable.Creator CREATOR = new zzeo();
    final private int zza;
    final private IBinder zzb;
    final private IBinder zzc;
    final private PendingIntent zzd;
    final private String zze;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int version = this.zza;
        // The returned start position lets finishObjectHeader fill in the object's total length
        // after all fields are written, which is how a reader finds where this object ends.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeIBinder(parcel, 2, this.zzb, false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.zzc, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.zzd, flags, false);
        // Id 5 is never written; a reader that meets an id it does not know skips it, as zzeo
        // does.
        SafeParcelWriter.writeString(parcel, 6, this.zze, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    zzen(int version, IBinder listenerBinder, IBinder callbackBinder, PendingIntent pendingIntent, String tag) {
        this.zza = version;
        this.zzb = listenerBinder;
        this.zzc = callbackBinder;
        this.zzd = pendingIntent;
        this.zze = tag;
    }

    // Builds a version 2 instance from the binders of the given interfaces; the first one may be null.
    public static zzen zzb(IInterface iInterface, zzy locationCallback, String tag) {
        // locationCallback is dereferenced without a check, so a null callback throws
        // NullPointerException here.
        return new zzen(2, iInterface != null ? iInterface.asBinder() : null, locationCallback.asBinder(), null, tag);
    }
}
