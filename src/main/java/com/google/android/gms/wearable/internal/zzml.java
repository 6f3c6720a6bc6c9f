/*
 * Client-side proxy that marshals each wearable service call into a Parcel and sends it over the
 * wrapped IBinder. Every method follows one pattern: take a Parcel from zzdI, write the callbacks
 * object first, then the arguments in declaration order, and hand the parcel to zzdK with a fixed
 * transaction code.
 */
package com.google.android.gms.wearable.internal;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.zzbpl;
import com.google.android.gms.internal.zzbpn;
import com.google.android.gms.wearable.PutDataRequest;

public final class zzml extends zzbpl implements zzmm {
    zzml(IBinder iBinder) {
        // The descriptor names the remote interface and has to match the one the service side
        // checks.
        super(iBinder, "com.google.android.gms.wearable.internal.IWearableService");
    }

    @Override
    public final void zzh(zzmh callbacks, zzj request) {
        Parcel parcel = zzdI();
        zzbpn.zzj(parcel, callbacks);
        zzbpn.zzh(parcel, request);
        zzdK(16, parcel);
    }

    @Override
    public final void zzq(zzmh callbacks, Uri uri, int flags) {
        Parcel parcel = zzdI();
        zzbpn.zzj(parcel, callbacks);
        zzbpn.zzh(parcel, uri);
        // The service reads fields in the order they were written, so reordering these writes
        // would break the call.
        parcel.writeInt(flags);
        zzdK(41, parcel);
    }

    @Override
    public final void zzS(zzmh callbacks, Uri uri, int flags) {
        Parcel parcel = zzdI();
        zzbpn.zzj(parcel, callbacks);
        zzbpn.zzh(parcel, uri);
        parcel.writeInt(flags);
        // zzik reaches this method; it uses the same argument layout as zzq and differs only in
        // its transaction code.
        zzdK(40, parcel);
    }

    @Override
    public final void zzX(zzmh callbacks) {
        Parcel parcel = zzdI();
        zzbpn.zzj(parcel, callbacks);
        zzdK(14, parcel);
    }

    @Override
    public final void zzY(zzmh callbacks, String value) {
        Parcel parcel = zzdI();
        zzbpn.zzj(parcel, callbacks);
        parcel.writeString(value);
        zzdK(67, parcel);
    }

    @Override
    public final void zzau(zzmh callbacks, PutDataRequest request) {
        Parcel parcel = zzdI();
        zzbpn.zzj(parcel, callbacks);
        zzbpn.zzh(parcel, request);
        zzdK(6, parcel);
    }

    @Override
    public final void zzaG(zzmh callbacks, String nodeId, String path, byte[] data) {
        Parcel parcel = zzdI();
        zzbpn.zzj(parcel, callbacks);
        parcel.writeString(nodeId);
        parcel.writeString(path);
        parcel.writeByteArray(data);
        zzdK(12, parcel);
    }
}
