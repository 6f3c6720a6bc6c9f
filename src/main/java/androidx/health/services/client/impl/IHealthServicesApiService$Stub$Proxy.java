/*
 * Client side of a binder interface with one call. getApiVersion writes the interface token, sends
 * FIRST_CALL_TRANSACTION to the remote binder, rethrows any exception the remote side wrote, and
 * reads an int. The Parcels are recycled in finally whether or not the call succeeds.
 */
package androidx.health.services.client.impl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class IHealthServicesApiService$Stub$Proxy implements IHealthServicesApiService {
    private int mCachedVersion = -1;
    private IBinder mRemote;

    IHealthServicesApiService$Stub$Proxy(IBinder iBinder) {
        this.mRemote = iBinder;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.mRemote;
    }

    @Override // androidx.health.services.client.impl.IHealthServicesApiService
    public int getApiVersion() {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(IHealthServicesApiService.DESCRIPTOR);
                // Flags 0 blocks for the reply. A false result means the remote side has no
                // handler for FIRST_CALL_TRANSACTION.
                if (!this.mRemote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)) {
                    throw new RemoteException("Method getApiVersion is unimplemented.");
                }
                // readException must come before readInt, because the reply begins with the
                // exception status that the remote side writes.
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

    // Passes checked exceptions such as RemoteException on without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
