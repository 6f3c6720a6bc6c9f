/*
 * zzk callback: zze completes the stored task from the status in the callback data, raising an
 * ApiException on failure, and zzf forwards to the stored zzy callback's zzg.
 */
package com.google.android.gms.location.internal;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.location.zzy;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzdn extends zzk {
    final TaskCompletionSource zza;
    final zzy zzb;

    zzdn(TaskCompletionSource taskCompletionSource, zzy callback) {
        this.zza = taskCompletionSource;
        this.zzb = callback;
    }

    @Override // com.google.android.gms.location.internal.zzk
    public final void zze(zzf locationCallbackData, ApiMetadata apiMetadata) {
        // No result value is given, so a successful status completes the task with null, and the
        // metadata travels with any ApiException.
        TaskUtil.setResultOrApiException(locationCallbackData.getStatus(), this.zza, apiMetadata);
    }

    @Override // com.google.android.gms.location.internal.zzk
    public final void zzf(ApiMetadata apiMetadata) {
        // The metadata is not used, and only zzg on the stored callback is triggered.
        this.zzb.zzg();
    }
}
