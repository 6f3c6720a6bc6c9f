/*
 * Wraps each DataApi call on a shared zziu instance in a Task. Each method views this client as a
 * GoogleApiClient, starts a pending result and lets PendingResultUtil.toTask map the finished
 * result to the task value. A delete yields the deleted count, a listing yields the DataItemBuffer
 * itself through zziv, and a put yields the stored item.
 */
package com.google.android.gms.wearable.internal;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.PutDataRequest;

// DataClient implementation that turns the pending results of its DataApi implementation into tasks
public final class zzjd extends DataClient {

    /**
     * One zziu instance serves every call from this client; the casts below need it to stay a
     * zziu.
     */
    private final DataApi zza = new zziu();

    public zzjd(Context context, com.google.android.gms.common.api.GoogleApi.Settings settings) {
        super(context, settings);
    }

    @Override
    public final Task deleteDataItems(Uri uri) {
        GoogleApiClient googleApiClient = asGoogleApiClient();
        return PendingResultUtil.toTask(((zziu) zza).deleteDataItems(googleApiClient, uri, 0), result -> ((DataApi.DeleteDataItemsResult) result).getNumDeleted());
    }

    @Override
    public final Task getDataItems(Uri uri) {
        GoogleApiClient googleApiClient = asGoogleApiClient();
        return PendingResultUtil.toTask(((zziu) zza).getDataItems(googleApiClient, uri, 0), new zziv());
    }

    @Override
    public final Task putDataItem(PutDataRequest request) {
        GoogleApiClient googleApiClient = asGoogleApiClient();
        return PendingResultUtil.toTask(googleApiClient.enqueue(new zzih((zziu) zza, googleApiClient, request)), result -> ((DataApi.DataItemResult) result).getDataItem());
    }
}
