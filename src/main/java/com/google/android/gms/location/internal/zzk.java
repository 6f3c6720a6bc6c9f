/*
 * Receiving side of the IFusedLocationProviderCallback binder interface: incoming transactions are
 * decoded and handed to the zzl methods a subclass implements. Code 1 carries a zzf and an
 * ApiMetadata and goes to zze. Code 2 carries only an ApiMetadata and goes to zzf. Any other code
 * returns false, leaving it unhandled here.
 */
package com.google.android.gms.location.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.internal.zzbpm;
import com.google.android.gms.internal.zzbpn;

public abstract class zzk extends zzbpm implements zzl {
    public zzk() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            ApiMetadata apiMetadata = (ApiMetadata) zzbpn.zza(parcel, ApiMetadata.CREATOR);
            zzbpn.zze(parcel);
            zzf(apiMetadata);
        } else {
            // Values must be read in the order the sender wrote them: the zzf object first, then
            // the ApiMetadata.
            zzf callbackData = (zzf) zzbpn.zza(parcel, zzf.CREATOR);
            ApiMetadata locationData = (ApiMetadata) zzbpn.zza(parcel, ApiMetadata.CREATOR);
            zzbpn.zze(parcel);
            zze(callbackData, locationData);
        }
        return true;
    }
}
