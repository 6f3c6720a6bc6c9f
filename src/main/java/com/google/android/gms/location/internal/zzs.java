/*
 * Receiving side of the ILocationStatusCallback binder interface: transaction code 1 reads a
 * Status and then a Location from the parcel and passes them to zza, which a subclass supplies.
 * Any other code returns false, leaving it unhandled here.
 */
package com.google.android.gms.location.internal;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzbpm;
import com.google.android.gms.internal.zzbpn;

public abstract class zzs extends zzbpm implements zzt {
    public zzs() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The Status must be read before the Location, matching the order the sender wrote them.
        Status status = (Status) zzbpn.zza(parcel, Status.CREATOR);
        Location location = (Location) zzbpn.zza(parcel, Location.CREATOR);
        zzbpn.zze(parcel);
        zza(status, location);
        return true;
    }
}
