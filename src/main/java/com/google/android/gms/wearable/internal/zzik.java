/*
 * Describes one wearable service request for the data items at a URI. doExecute sends the stored
 * URI and flags through zzS on the connected client's service, with a zzrq wrapping this call,
 * while createFailedResult supplies the value a caller sees when the request fails.
 */
package com.google.android.gms.wearable.internal;

import android.net.Uri;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.DataItemBuffer;

// Service call that fetches the data items for a URI; fails with an empty DataItemBuffer
final class zzik extends zzaw {

    final Uri zza;
    final int zzb;

    zzik(zziu api, GoogleApiClient googleApiClient, Uri uri, int flags) {
        super(googleApiClient);
        this.zza = uri;
        this.zzb = flags;
    }

    @Override
    protected final Result createFailedResult(Status status) {
        // The empty holder keeps the failing status code, so callers still see why the request
        // failed.
        return new DataItemBuffer(DataHolder.empty(status.getStatusCode()));
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) {
        ((zzmm) ((zzsj) anyClient).getService()).zzS(new zzrq(this), zza, zzb);
    }
}
