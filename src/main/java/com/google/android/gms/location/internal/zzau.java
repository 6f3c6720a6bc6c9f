/*
 * Declares the activity recognition Api, keyed by zza and built by zzar, and a GoogleApi client
 * bound to that Api with no options and default settings.
 */
package com.google.android.gms.location.internal;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.location.ActivityRecognitionClient;

public final class zzau extends GoogleApi implements ActivityRecognitionClient {
    /**
     * Key that identifies clients of this Api, and zzb is constructed with it.
     */
    static final Api.ClientKey zza = new Api.ClientKey();
    public static final Api zzb = new Api("ActivityRecognition.API", new zzar(), zza);

    public zzau(Context context) {
        super(context, zzb, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
