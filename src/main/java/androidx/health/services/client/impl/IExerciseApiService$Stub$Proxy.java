/*
 * Client side of a binder interface. Each method writes the interface token and its arguments into
 * a Parcel, sends it to the remote object with transact and reads the reply. Both Parcels come
 * from the pool and are recycled in finally, so they go back even when the call fails. Any
 * throwable, checked or not, passes on unchanged through rethrow. Instances come from
 * IExerciseApiService$Stub.asInterface when the binder is not local.
 */
package androidx.health.services.client.impl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.health.services.client.impl.internal.IExerciseInfoCallback;

class IExerciseApiService$Stub$Proxy implements IExerciseApiService {
    private int mCachedVersion = -1;
    /**
     * The remote binder that every call is sent through; asBinder returns it as is.
     */
    private IBinder mRemote;

    IExerciseApiService$Stub$Proxy(IBinder iBinder) {
        this.mRemote = iBinder;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.mRemote;
    }

    @Override // androidx.health.services.client.impl.IExerciseApiService
    public int getApiVersion() {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(IExerciseApiService.DESCRIPTOR);
                // Flags 0 makes a blocking call. A false result means the remote side has no
                // handler for FIRST_CALL_TRANSACTION.
                if (!this.mRemote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)) {
                    throw new RemoteException("Method getApiVersion is unimplemented.");
                }
                // Throws here if the remote side wrote an exception into the reply, before the int
                // result is read.
                reply.readException();
                return reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // androidx.health.services.client.impl.IExerciseApiService
    public void getCurrentExerciseInfo(String packageName, IExerciseInfoCallback callback) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(IExerciseApiService.DESCRIPTOR);
                // Arguments are written in the order the remote side reads them: the string first,
                // then the callback binder. Call code 7 selects this method on the remote side.
                data.writeString(packageName);
                data.writeStrongInterface(callback);
                if (!this.mRemote.transact(7, data, reply, 0)) {
                    throw new RemoteException("Method getCurrentExerciseInfo is unimplemented.");
                }
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions such as RemoteException on without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
