/*
 * Binder interface through which the answer to a CDU request reaches the caller: onSuccess, or
 * onError with an int code. asInterface returns a Stub from the same process as is and wraps any
 * other binder in a Proxy. The Proxy parcels the interface token and any argument and sends them
 * one way. The Stub's onTransact checks the token and calls the method matching the code. Codes
 * follow method order, FIRST_CALL_TRANSACTION for onSuccess and the next one for onError, so both
 * sides must keep that order.
 */
package com.google.android.crossdeviceaccessservice.primary.cdu.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Answer of a CDU request: success, or an error code. */
public interface IResultCallback extends IInterface {
    void onSuccess() throws RemoteException;

    void onError(int code) throws RemoteException;

    abstract class Stub extends Binder implements IResultCallback {
        static final String DESCRIPTOR = "com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IResultCallback";

        /** Registers this object under DESCRIPTOR, so asInterface in the same process returns it. */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** Dispatches the calls that a Proxy in another process parcels: onSuccess, then onError. */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case IBinder.FIRST_CALL_TRANSACTION:
                    data.enforceInterface(DESCRIPTOR);
                    onSuccess();
                    return true;
                // Must stay equal to the code that Proxy.onError sends; otherwise an error would
                // reach onSuccess or fall through to Binder.
                case IBinder.FIRST_CALL_TRANSACTION + 1:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the int that Proxy.onError wrote after the token.
                    onError(data.readInt());
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IResultCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof IResultCallback)) {
                return new Proxy(obj);
            }
            return (IResultCallback) iin;
        }

        /** Parcels each call to a callback binder of the caller's process, one way. */
        static class Proxy implements IResultCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onSuccess() throws RemoteException {
                // No arguments, so the parcel carries only the interface token.
                send(IBinder.FIRST_CALL_TRANSACTION, start());
            }

            @Override
            public void onError(int code) throws RemoteException {
                Parcel data = start();
                data.writeInt(code);
                send(IBinder.FIRST_CALL_TRANSACTION + 1, data);
            }

            private void send(int code, Parcel data) throws RemoteException {
                try {
                    // The call returns once the parcel is sent and no reply parcel is passed, so
                    // an exception thrown by the receiver does not come back here.
                    remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycled in finally, so the pooled parcel is returned even when transact
                    // throws RemoteException.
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
