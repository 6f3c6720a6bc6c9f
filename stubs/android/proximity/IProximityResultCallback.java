/*
 * Stand-in for android.proximity.IProximityResultCallback, the platform's AIDL callback of a
 * proximity query (android-all lacks it): the provider answers with a result code or an error code.
 */
package android.proximity;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IProximityResultCallback extends IInterface {
    String DESCRIPTOR = "android.proximity.IProximityResultCallback";

    void onSuccess(int result) throws RemoteException;

    void onError(int error) throws RemoteException;

    abstract class Stub extends Binder implements IProximityResultCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
