/*
 * Binder stub for the status-callback interface. It unmarshals a Status from transaction code 1
 * and passes it to onResult.
 */
package com.google.android.gms.common.api.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzbpm;
import com.google.android.gms.internal.zzbpn;

public abstract class StatusCallbackStub extends zzbpm implements IStatusCallback {
    public StatusCallbackStub() {
        super("com.google.android.gms.common.api.internal.IStatusCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only code 1 is handled here; any other code reports the transaction as not handled.
        if (code != 1) {
            return false;
        }
        Status status = (Status) zzbpn.zza(data, Status.CREATOR);
        zzbpn.zze(data);
        onResult(status);
        return true;
    }
}
