/*
 * Wraps a remote IBinder under the IFusedLocationProviderCallback descriptor, the same string zzk
 * registers on the receiving side.
 */
package com.google.android.gms.location.internal;

import android.os.IBinder;

import com.google.android.gms.internal.zzbpl;

public final class zzj extends zzbpl implements zzl {
    zzj(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
