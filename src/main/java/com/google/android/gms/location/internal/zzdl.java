/*
 * Completion listener that propagates failure only: a failed task's exception is set on the stored
 * completion source, and a successful task is ignored, leaving that source to be completed
 * elsewhere.
 */
package com.google.android.gms.location.internal;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class zzdl implements OnCompleteListener {
    public final TaskCompletionSource zza;

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            // A cancelled task has no exception, so this throws NullPointerException for one.
            Objects.requireNonNull(exception);
            this.zza.trySetException(exception);
        }
    }

    public zzdl(TaskCompletionSource taskCompletionSource) {
        this.zza = taskCompletionSource;
    }
}
