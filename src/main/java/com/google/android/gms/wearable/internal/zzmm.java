/*
 * Declares the wearable service operations that zzml forwards over Binder; each one takes a zzmh
 * callbacks object first, followed by that call's own arguments.
 */
package com.google.android.gms.wearable.internal;

import android.net.Uri;
import android.os.IInterface;

import com.google.android.gms.wearable.PutDataRequest;

public interface zzmm extends IInterface {
    void zzh(zzmh callbacks, zzj request);

    void zzq(zzmh callbacks, Uri uri, int flags);

    void zzS(zzmh callbacks, Uri uri, int flags);

    void zzX(zzmh callbacks);

    void zzY(zzmh callbacks, String value);

    void zzaG(zzmh callbacks, String nodeId, String path, byte[] data);

    void zzau(zzmh callbacks, PutDataRequest request);
}
