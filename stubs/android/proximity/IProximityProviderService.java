/*
 * Stand-in for android.proximity.IProximityProviderService, the platform's AIDL interface of a
 * proximity provider (android-all lacks it): the system asks through it whether a watch is near.
 * Stub.asInterface hands back the local service behind a binder, as AIDL does in-process.
 */
package android.proximity;

import android.os.Binder;
import android.os.IBinder;
import android.os.ICancellationSignal;
import android.os.IInterface;
import android.os.RemoteException;

public interface IProximityProviderService extends IInterface {
    String DESCRIPTOR = "android.proximity.IProximityProviderService";

    ICancellationSignal anyWatchNearby(RangingParams params, IProximityResultCallback callback)
            throws RemoteException;

    boolean isProximityCheckingSupported() throws RemoteException;

    int isProximityCheckingAvailable() throws RemoteException;

    abstract class Stub extends Binder implements IProximityProviderService {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IProximityProviderService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IProximityProviderService ? (IProximityProviderService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
