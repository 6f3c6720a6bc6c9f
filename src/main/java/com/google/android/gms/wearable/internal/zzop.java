/*
 * Answers node queries in two ways. getLocalNode enqueues a zznt call on a zzob NodeApi and maps
 * the finished result to its Node, while getNodeId builds a TaskApiCall around a zzoc and runs it
 * through doRead.
 */
package com.google.android.gms.wearable.internal;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.NodeClient;
import com.google.android.gms.wearable.zzt;

// NodeClient implementation backed by its NodeApi implementation and task API calls
public final class zzop extends NodeClient {
    /**
     * One zzob instance is shared by every call; getLocalNode casts it back to zzob, so it must
     * stay that type.
     */
    final NodeApi zza = new zzob();

    public zzop(Context context, com.google.android.gms.common.api.GoogleApi.Settings settings) {
        super(context, settings);
    }

    @Override
    public final Task getLocalNode() {
        GoogleApiClient googleApiClient = asGoogleApiClient();
        return PendingResultUtil.toTask(googleApiClient.enqueue(new zznt((zzob) zza, googleApiClient)), result -> ((NodeApi.GetLocalNodeResult) result).getNode());
    }

    @Override
    public final Task getNodeId(String id) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.run(new zzoc(this, id));
        builder.setFeatures(zzt.zzp);
        builder.setMethodKey(24025);
        return doRead(builder.build());
    }
}
