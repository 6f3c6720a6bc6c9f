/*
 * Status callback that completes the stored task when a Status arrives, setting the stored result
 * object on success or an ApiException built from the status on failure.
 */
package com.google.android.gms.location.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.api.internal.zzby;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzdu extends zzby {
    final Object zza;
    final TaskCompletionSource zzb;

    /**
     * The result may be any object, including null, and it only becomes the task's value on
     * success.
     */
    zzdu(Object result, TaskCompletionSource taskCompletionSource) {
        this.zza = result;
        this.zzb = taskCompletionSource;
    }

    @Override // com.google.android.gms.common.api.internal.zzby
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, this.zza, this.zzb);
    }
}
