package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.MessageApi;

/**
 * Implementation of SendMessageResult.
 */
public final class zzna implements MessageApi.SendMessageResult {
    /** Request ID of the sent message. */
    private final int zzb;
    /** Status of the send request. */
    private final Status zza;

    /**
     * Both values are kept as given. A null status is not rejected here.
     */
    public zzna(Status status, int requestId) {
        this.zza = status;
        this.zzb = requestId;
    }

    /**
     * The request ID is returned unchanged, whatever the status is.
     */
    @Override
    public final int getRequestId() {
        return zzb;
    }

    @Override
    public final Status getStatus() {
        return zza;
    }
}
