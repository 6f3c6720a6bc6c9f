/*
 * zzk callback that completes the stored task with a fixed result object when the callback data's
 * status succeeds, or with an ApiException carrying the metadata otherwise, while zzf does
 * nothing.
 */
package com.google.android.gms.location.internal;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzdy extends zzk {
    final Object zza;
    final TaskCompletionSource zzb;

    zzdy(Object result, TaskCompletionSource taskCompletionSource) {
        this.zza = result;
        this.zzb = taskCompletionSource;
    }

    @Override // com.google.android.gms.location.internal.zzk
    public final void zze(zzf locationCallbackData, ApiMetadata apiMetadata) {
        // The stored result is used on success whatever the callback data holds apart from its
        // status.
        TaskUtil.setResultOrApiException(locationCallbackData.getStatus(), this.zza, this.zzb, apiMetadata);
    }

    @Override // com.google.android.gms.location.internal.zzk
    public final void zzf(ApiMetadata apiMetadata) {
    }
}
