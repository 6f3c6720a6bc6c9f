/*
 * Binder interface through which one process hands another the enrolled watch's node id. For a
 * binder from another process, asInterface returns a Proxy. The Proxy parcels the interface token
 * and the string and sends them one way as FIRST_CALL_TRANSACTION. On the receiving side, the Stub
 * checks the token and calls onResult with the string it reads back. Within one process,
 * asInterface returns the Stub itself, so calls skip parceling.
 */
package com.google.android.crossdeviceaccessservice.primary.cdu.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Receives the node id of the enrolled watch, or null when none is enrolled. */
public interface IEnrolledCallback extends IInterface {
    void onResult(String nodeId) throws RemoteException;

    abstract class Stub extends Binder implements IEnrolledCallback {
        static final String DESCRIPTOR = "com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IEnrolledCallback";

        /** Registers this object under DESCRIPTOR, so asInterface in the same process returns it. */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** Dispatches the onResult call that a Proxy in another process parcels. */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // There is only one method, so only FIRST_CALL_TRANSACTION is read here; any other
            // code goes to Binder, which handles its own transactions and returns false for
            // unknown ones.
            if (code == IBinder.FIRST_CALL_TRANSACTION) {
                // Throws SecurityException when the parcel's token is not DESCRIPTOR, so a parcel
                // written for another interface is not read as onResult.
                data.enforceInterface(DESCRIPTOR);
                onResult(data.readString());
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IEnrolledCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A binder from another process, or a local object registered under DESCRIPTOR that is
            // not this interface, is wrapped in a Proxy.
            if (iin == null || !(iin instanceof IEnrolledCallback)) {
                return new Proxy(obj);
            }
            return (IEnrolledCallback) iin;
        }

        /** Parcels each call to a callback binder of the caller's process, one way. */
        static class Proxy implements IEnrolledCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResult(String nodeId) throws RemoteException {
                Parcel data = start();
                data.writeString(nodeId);
                send(IBinder.FIRST_CALL_TRANSACTION, data);
            }

            private void send(int code, Parcel data) throws RemoteException {
                try {
                    // With FLAG_ONEWAY the call returns without waiting for the callee, so there
                    // is no reply parcel and an exception thrown inside onResult does not reach
                    // the caller.
                    remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            private Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }
        }
    }
}
