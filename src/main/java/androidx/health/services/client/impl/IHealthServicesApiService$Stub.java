/*
 * Turns a raw binder into an IHealthServicesApiService. Null stays null, and a same-process binder
 * whose local interface under DESCRIPTOR implements the type is cast and returned. Any other
 * binder gets a Proxy that calls across processes.
 */
package androidx.health.services.client.impl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class IHealthServicesApiService$Stub extends Binder implements IHealthServicesApiService {
    public static IHealthServicesApiService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(IHealthServicesApiService.DESCRIPTOR);
        if (queryLocalInterface != null && queryLocalInterface instanceof IHealthServicesApiService) {
            return (IHealthServicesApiService) queryLocalInterface;
        }
        return new IHealthServicesApiService$Stub$Proxy(iBinder);
    }
}
