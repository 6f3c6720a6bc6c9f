/*
 * Callback that completes the stored task with the delivered Location on a successful status, or
 * with an ApiException for a failed status.
 */
package com.google.android.gms.location.internal;

import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzdv extends zzs {
    final TaskCompletionSource zza;

    zzdv(TaskCompletionSource taskCompletionSource) {
        this.zza = taskCompletionSource;
    }

    @Override // com.google.android.gms.location.internal.zzs
    public final void zza(Status status, Location location) {
        TaskUtil.setResultOrApiException(status, location, this.zza);
    }
}
