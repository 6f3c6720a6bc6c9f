/*
 * Declares the two callbacks of the IFusedLocationProviderCallback interface; zzk routes
 * transaction code 1 to zze and code 2 to zzf.
 */
package com.google.android.gms.location.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.ApiMetadata;

public interface zzl extends IInterface {
    void zze(zzf callbackData, ApiMetadata locationData);

    void zzf(ApiMetadata apiMetadata);
}
