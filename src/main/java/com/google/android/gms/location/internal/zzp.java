/*
 * Declares the five IGoogleLocationManagerService calls that zzo sends over binder. zzf and zzg
 * return an ICancelToken taken from the service's reply. zzN, zzL and zzv return nothing, and zzo
 * reads no reply for them.
 */
package com.google.android.gms.location.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationRequest;

public interface zzp extends IInterface {

    public ICancelToken zzf(CurrentLocationRequest currentLocationRequest, zzt locationStatusCallback);
    
    public ICancelToken zzg(CurrentLocationRequest currentLocationRequest, zzen locationUpdateData);
    
    public void zzN(zzeq locationRequestData);

    public void zzL(zzen locationUpdateList, IStatusCallback statusListener);

    public void zzv(zzen locationUpdateList, LocationRequest locationRequest, IStatusCallback statusListener);
}
