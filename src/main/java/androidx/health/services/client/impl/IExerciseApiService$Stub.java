/*
 * Turns a raw binder into an IExerciseApiService. Null stays null, and a binder in the same
 * process that already implements the interface under DESCRIPTOR is returned directly. Any other
 * binder is wrapped in a Proxy that makes cross-process calls.
 */
package androidx.health.services.client.impl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class IExerciseApiService$Stub extends Binder implements IExerciseApiService {
    public static IExerciseApiService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(IExerciseApiService.DESCRIPTOR);
        if (queryLocalInterface != null && queryLocalInterface instanceof IExerciseApiService) {
            return (IExerciseApiService) queryLocalInterface;
        }
        return new IExerciseApiService$Stub$Proxy(iBinder);
    }
}
