/*
 * Sends a message by building a TaskApiCall around a zznd that holds the arguments and running it
 * through doRead. The returned task then completes with the request id that zznl extracts.
 */
package com.google.android.gms.wearable.internal;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.zzt;

// MessageClient implementation that sends messages through task API calls
public final class zznq extends MessageClient {
    public zznq(Context context, com.google.android.gms.common.api.GoogleApi.Settings settings) {
        super(context, settings);
    }

    @Override
    public final Task sendMessage(final String nodeId, final String path, final byte[] data) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        // run must be set before build, since the built call needs something to execute.
        builder.run(new zznd(this, nodeId, path, data));
        builder.setMethodKey(24020);
        builder.setFeatures(zzt.zzx);
        return doRead(builder.build());
    }
}
