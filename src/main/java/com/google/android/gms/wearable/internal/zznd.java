/*
 * Holds the node id, path and payload of one sendMessage call until the task framework runs it
 * with a connected zzsj client and a TaskCompletionSource. accept forwards them to zzG together
 * with a zznl that completes the source, and a RemoteException from that call fails the task
 * instead.
 */
package com.google.android.gms.wearable.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

// Remote call behind sendMessage
public final class zznd implements RemoteCall {
    // Path passed to sendMessage
    public final String zzc;
    // Node id passed to sendMessage
    public final String zzb;
    public final zznq zza;
    /**
     * Message payload, handed to zzG as given.
     */
    public final byte[] zzd;

    public zznd(zznq client, String nodeId, String path, byte[] data) {
        zza = client;
        this.zzb = nodeId;
        this.zzc = path;
        this.zzd = data;
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) {
        String nodeId = zzb;
        String path = zzc;
        zznq client = zza;
        byte[] data = zzd;
        // The framework passes both arguments as Object, so they are cast to the types this call
        // needs.
        zzsj wearableClient = (zzsj) clientObject;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        try {
            // Keeps the RemoteException handler valid whatever zzG declares
            if (false) {
                throw (RemoteException) null;
            }
            wearableClient.zzG(new zznl(client, taskCompletionSource), nodeId, path, data);
        } catch (RemoteException e) {
            taskCompletionSource.setException(e);
        }
    }
}
