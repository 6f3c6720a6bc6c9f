/*
 * Completes a TaskCompletionSource from a Status. A successful status sets the result, and any
 * other status sets an ApiException built from it. The ApiMetadata overloads run a compliance hook
 * only when the metadata is non-null, then delegate without using it further.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskUtil {
    public static void setResultOrApiException(Status status, TaskCompletionSource taskCompletionSource) {
        // The cast picks the overload that takes a result Object, so a successful status completes
        // the task with null.
        setResultOrApiException(status, (Object) null, taskCompletionSource);
    }

    public static void setResultOrApiException(Status status, TaskCompletionSource taskCompletionSource, ApiMetadata apiMetadata) {
        if (apiMetadata != null) {
            com.google.android.gms.libs.compliancemonitoring.zza.zzb();
        }
        setResultOrApiException(status, taskCompletionSource);
    }

    public static void setResultOrApiException(Status status, Object obj, TaskCompletionSource taskCompletionSource) {
        if (status.isSuccess()) {
            // setResult throws if the task is already complete, so each source must be completed
            // only once.
            taskCompletionSource.setResult(obj);
        } else {
            taskCompletionSource.setException(ApiExceptionUtil.fromStatus(status));
        }
    }

    public static void setResultOrApiException(Status status, Object obj, TaskCompletionSource taskCompletionSource, ApiMetadata apiMetadata) {
        if (apiMetadata != null) {
            com.google.android.gms.libs.compliancemonitoring.zza.zzb();
        }
        setResultOrApiException(status, obj, taskCompletionSource);
    }
}
