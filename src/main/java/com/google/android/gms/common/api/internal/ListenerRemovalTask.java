/*
 * Unregisters a listener, identified by its key, from a client connection's registered-listener
 * map. Each override looks up or removes the entry for this key and passes the result through the
 * same helper. When the removal runs, the task is completed with FALSE.
 */
package com.google.android.gms.common.api.internal;

import androidx.appcompat.app.WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerRemovalTask extends zze {
    public final ListenerHolder$ListenerKey listenerKey;

    /**
     * Does nothing, so this removal is never recorded among the connectionless in-progress calls.
     */
    @Override
    public final void trackAsInProgressCall(ConnectionlessInProgressCalls connectionlessInProgressCalls, boolean inProgress) {
    }

    public ListenerRemovalTask(ListenerHolder$ListenerKey listenerKey, TaskCompletionSource taskCompletionSource) {
        super(4, taskCompletionSource);
        this.listenerKey = listenerKey;
    }

    @Override
    public final int zza(GoogleApiManager$ClientConnection clientConnection) {
        // Throws ClassCastException if a listener is still registered under this key.
        WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(clientConnection.getRegisteredListeners().get(this.listenerKey));
        return -1;
    }

    @Override
    public final boolean zzc(GoogleApiManager$ClientConnection clientConnection) {
        // Same lookup check as in zza; the method then answers false.
        WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(clientConnection.getRegisteredListeners().get(this.listenerKey));
        return false;
    }

    @Override
    public final Feature[] zzd(GoogleApiManager$ClientConnection clientConnection) {
        // Same lookup check; no features are returned.
        WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(clientConnection.getRegisteredListeners().get(this.listenerKey));
        return null;
    }

    @Override
    public final void zze(GoogleApiManager$ClientConnection clientConnection) {
        // The entry is removed before the result is set; the helper checks the removed value as
        // well.
        WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(clientConnection.getRegisteredListeners().remove(this.listenerKey));
        // trySetResult leaves an already completed task unchanged instead of throwing.
        this.zza.trySetResult(Boolean.FALSE);
    }
}
