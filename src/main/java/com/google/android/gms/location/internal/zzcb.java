/*
 * Continuation that copies the outcome of one task onto another completion source, passing a
 * success on as a Location and a failure as its exception.
 */
package com.google.android.gms.location.internal;

import android.location.Location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class zzcb implements Continuation {
    public final TaskCompletionSource zza;

    public zzcb(TaskCompletionSource taskCompletionSource) {
        this.zza = taskCompletionSource;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Api api = zzcn.zzb;
        TaskCompletionSource taskCompletionSource = this.zza;
        // On success the result is cast to Location, so a result of another type throws
        // ClassCastException, while a null result is passed on as null.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult((Location) task.getResult());
            return null;
        }
        Exception exception = task.getException();
        // A task that failed carries an exception, but a cancelled task does not, so
        // requireNonNull throws NullPointerException in that case.
        Objects.requireNonNull(exception);
        // The trySet calls leave the source unchanged if it has already been completed.
        taskCompletionSource.trySetException(exception);
        return null;
    }
}
