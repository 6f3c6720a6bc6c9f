/*
 * Bridges a service callback into a task. The SendMessageResult it receives is unpacked, and its
 * status decides whether the stored TaskCompletionSource gets the request id or an exception.
 */
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.wearable.MessageApi;

// ResultHolder for SendMessage
final class zznl implements BaseImplementation.ResultHolder {
    final TaskCompletionSource zza;

    zznl(zznq owner, TaskCompletionSource taskCompletionSource) {
        zza = taskCompletionSource;
    }

    @Override
    public final void setResult(Object result) {
        MessageApi.SendMessageResult sendMessageResult = (MessageApi.SendMessageResult) result;
        Status status = sendMessageResult.getStatus();
        Integer requestId = Integer.valueOf(sendMessageResult.getRequestId());
        TaskCompletionSource taskCompletionSource = zza;
        // A successful status completes the task with the boxed request id; any other status makes
        // TaskUtil fail the task with an ApiException built from that status.
        TaskUtil.setResultOrApiException(status, requestId, taskCompletionSource);
    }
}
