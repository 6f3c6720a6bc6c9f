/*
 * Builds the client object for the activity recognition Api: the framework calls buildClient with
 * its context, looper, settings and connection callbacks, and the builder passes all of them
 * except the options to a new zza instance.
 */
package com.google.android.gms.location.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class zzar extends Api.AbstractClientBuilder {
    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The cast requires the options to be a NoOptions instance or null, so any other options
        // type throws ClassCastException here.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) options;
        return new zza(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
