/*
 * Binder interface for a version query and for a call that passes a package name and a callback.
 */
package androidx.health.services.client.impl;

import android.os.IInterface;

import androidx.health.services.client.impl.internal.IExerciseInfoCallback;

public interface IExerciseApiService extends IInterface {
    /**
     * Replacing '$' with '.' yields the dotted interface name.
     */
    public static final String DESCRIPTOR = "androidx$health$services$client$impl$IExerciseApiService".replace('$', '.');

    int getApiVersion();

    void getCurrentExerciseInfo(String packageName, IExerciseInfoCallback callback);
}
