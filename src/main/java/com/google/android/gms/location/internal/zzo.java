/*
 * Client proxy for the IGoogleLocationManagerService binder interface. Each method packs its
 * arguments into a data parcel in a fixed order and sends it under a fixed transaction code. zzf
 * and zzg send through zzdJ, which returns a reply parcel, and read a cancel-token binder from it.
 * zzL, zzN and zzv send through zzdK and read nothing back.
 */
package com.google.android.gms.location.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.common.internal.zzav;
import com.google.android.gms.internal.zzbpl;
import com.google.android.gms.internal.zzbpn;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationRequest;

public final class zzo extends zzbpl implements zzp {
    zzo(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void zzL(zzen updateData, IStatusCallback iStatusCallback) {
        Parcel data = zzdI();
        zzbpn.zzh(data, updateData);
        zzbpn.zzj(data, iStatusCallback);
        // Code 89 and the argument order must match the service side; a different code would
        // deliver these bytes to another operation.
        zzdK(89, data);
    }

    @Override
    public final void zzN(zzeq locationRequestRegistration) {
        Parcel data = zzdI();
        zzbpn.zzh(data, locationRequestRegistration);
        // Code 59 sends a single object with no status callback, so nothing reports back to the
        // caller from this call.
        zzdK(59, data);
    }

    @Override
    public final ICancelToken zzf(CurrentLocationRequest currentLocationRequest, zzt locationStatusCallback) {
        Parcel data = zzdI();
        zzbpn.zzh(data, currentLocationRequest);
        zzbpn.zzj(data, locationStatusCallback);
        // Objects are written before the callback binder; the service reads them in that order.
        Parcel reply = zzdJ(87, data);
        ICancelToken asInterface = zzav.zza(reply.readStrongBinder());
        // The binder is read out before recycling, because a recycled parcel returns to the pool
        // and may be reused.
        reply.recycle();
        return asInterface;
    }

    @Override
    public final ICancelToken zzg(CurrentLocationRequest currentLocationRequest, zzen updateData) {
        Parcel data = zzdI();
        zzbpn.zzh(data, currentLocationRequest);
        zzbpn.zzh(data, updateData);
        // This call passes a second parcelable where zzf passes a callback binder, and it uses
        // code 92 rather than 87.
        Parcel reply = zzdJ(92, data);
        ICancelToken iCancelToken = zzav.zza(reply.readStrongBinder());
        reply.recycle();
        return iCancelToken;
    }

    @Override
    public final void zzv(zzen updateData, LocationRequest locationRequest, IStatusCallback iStatusCallback) {
        Parcel data = zzdI();
        zzbpn.zzh(data, updateData);
        zzbpn.zzh(data, locationRequest);
        zzbpn.zzj(data, iStatusCallback);
        // zzv and zzL take the same zzen and callback types but use codes 88 and 89; zzv also
        // writes the LocationRequest between them.
        zzdK(88, data);
    }
}
