/*
 * Stand-in for android.frameworks.stats.IStats, the platform's AIDL interface of the stats service
 * that takes vendor atoms (android-all lacks it). Stub.asInterface hands back the local service
 * registered under DESCRIPTOR + "/default"; RecordingStats is such a service.
 */
package android.frameworks.stats;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IStats extends IInterface {
    String DESCRIPTOR = "android.frameworks.stats.IStats";

    void reportVendorAtom(VendorAtom atom) throws RemoteException;

    abstract class Stub extends Binder implements IStats {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IStats asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IStats ? (IStats) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
