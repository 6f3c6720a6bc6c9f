/*
 * Static entry point that exposes an Api handle, one shared ActivityRecognitionApi instance and a
 * client factory.
 */
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.internal.zzag;
import com.google.android.gms.location.internal.zzau;

public abstract class ActivityRecognition {
    public static final Api API = zzau.zzb;
    public static final ActivityRecognitionApi ActivityRecognitionApi = new zzag();

    /**
     * Builds a new client on every call; nothing is cached.
     */
    public static ActivityRecognitionClient getClient(Context context) {
        return new zzau(context);
    }
}
