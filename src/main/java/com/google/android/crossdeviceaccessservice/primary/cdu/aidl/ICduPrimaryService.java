/*
 * Binder interface a client uses to drive enrollment, unenrollment, capability checks, enabling
 * ranging methods and disabling APM for a device id. Every method except isCapable answers through
 * a callback, so its return carries no result. ICduPrimaryService$Stub maps each method to a fixed
 * transaction code.
 */
package com.google.android.crossdeviceaccessservice.primary.cdu.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICduPrimaryService extends IInterface {
    void enroll(String deviceId, int option, IResultCallback callback) throws RemoteException;

    void enrollWithType(String deviceId, int option, int type, IResultCallback callback) throws RemoteException;

    void unenroll(String deviceId, IResultCallback callback) throws RemoteException;

    void getEnrolled(IEnrolledCallback callback) throws RemoteException;

    /**
     * The only synchronous query: the int comes back in the binder reply itself.
     */
    int isCapable(String deviceId) throws RemoteException;

    void getCapability(String deviceId, IResultCallback callback) throws RemoteException;

    void enableLocalRangingMethod(IResultCallback callback) throws RemoteException;

    void enablePeerRangingMethod(String deviceId, IResultCallback callback) throws RemoteException;

    void disableLocalAPM(IResultCallback callback) throws RemoteException;

    void disablePeerAPM(String deviceId, IResultCallback callback) throws RemoteException;

    void setEnrollmentListener(IEnrolledCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements ICduPrimaryService {
        /**
         * Interface token: callers must write this exact string first, or enforceInterface rejects the
         * call.
         */
        static final String DESCRIPTOR = "com.google.android.crossdeviceaccessservice.primary.cdu.aidl.ICduPrimaryService";

        /**
         * These codes are the wire contract with callers; renumbering or reusing one would send
         * existing clients to the wrong method.
         */
        static final int TRANSACTION_enroll = 1;
        static final int TRANSACTION_enrollWithType = 2;
        static final int TRANSACTION_unenroll = 3;
        static final int TRANSACTION_getEnrolled = 4;
        static final int TRANSACTION_isCapable = 5;
        static final int TRANSACTION_getCapability = 6;
        static final int TRANSACTION_enableLocalRangingMethod = 7;
        static final int TRANSACTION_enablePeerRangingMethod = 8;
        static final int TRANSACTION_disableLocalAPM = 9;
        static final int TRANSACTION_disablePeerAPM = 10;
        static final int TRANSACTION_setEnrollmentListener = 11;

        /**
         * Registers this object under DESCRIPTOR, so a queryLocalInterface call in the same process
         * returns it directly instead of a proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user call codes carry the token; system codes such as ping or dump lie outside this
            // range and reach super without a check.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case TRANSACTION_enroll: {
                    // Fields must be read in the order the sender wrote them, device id, option, then
                    // callback binder; swapped reads would misread the bytes.
                    String deviceId = data.readString();
                    int option = data.readInt();
                    IResultCallback callback = IResultCallback.Stub.asInterface(data.readStrongBinder());
                    // Throws if unread bytes remain, so a sender whose arguments are extra or shaped
                    // differently fails instead of being accepted silently.
                    data.enforceNoDataAvail();
                    enroll(deviceId, option, callback);
                    // The reply holds only this header, because the result for this call travels
                    // through the callback.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_enrollWithType: {
                    String deviceId = data.readString();
                    int option = data.readInt();
                    // The extra type int sits between option and callback, and it is the only wire
                    // difference from enroll.
                    int type = data.readInt();
                    IResultCallback callback = IResultCallback.Stub.asInterface(data.readStrongBinder());
                    data.enforceNoDataAvail();
                    enrollWithType(deviceId, option, type, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unenroll: {
                    String deviceId = data.readString();
                    IResultCallback callback = IResultCallback.Stub.asInterface(data.readStrongBinder());
                    data.enforceNoDataAvail();
                    unenroll(deviceId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getEnrolled: {
                    IEnrolledCallback callback = IEnrolledCallback.Stub.asInterface(data.readStrongBinder());
                    data.enforceNoDataAvail();
                    getEnrolled(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isCapable: {
                    String deviceId = data.readString();
                    data.enforceNoDataAvail();
                    int isCapable = isCapable(deviceId);
                    reply.writeNoException();
                    // The result int follows the no-exception header, which is where the caller's
                    // reader expects it.
                    reply.writeInt(isCapable);
                    return true;
                }
                case TRANSACTION_getCapability: {
                    String deviceId = data.readString();
                    IResultCallback callback = IResultCallback.Stub.asInterface(data.readStrongBinder());
                    data.enforceNoDataAvail();
                    getCapability(deviceId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_enableLocalRangingMethod: {
                    IResultCallback callback = IResultCallback.Stub.asInterface(data.readStrongBinder());
                    data.enforceNoDataAvail();
                    enableLocalRangingMethod(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_enablePeerRangingMethod: {
                    String deviceId = data.readString();
                    IResultCallback callback = IResultCallback.Stub.asInterface(data.readStrongBinder());
                    data.enforceNoDataAvail();
                    enablePeerRangingMethod(deviceId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_disableLocalAPM: {
                    IResultCallback callback = IResultCallback.Stub.asInterface(data.readStrongBinder());
                    data.enforceNoDataAvail();
                    disableLocalAPM(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_disablePeerAPM: {
                    String deviceId = data.readString();
                    IResultCallback callback = IResultCallback.Stub.asInterface(data.readStrongBinder());
                    data.enforceNoDataAvail();
                    disablePeerAPM(deviceId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setEnrollmentListener: {
                    IEnrolledCallback callback = IEnrolledCallback.Stub.asInterface(data.readStrongBinder());
                    data.enforceNoDataAvail();
                    setEnrollmentListener(callback);
                    reply.writeNoException();
                    return true;
                }
                // Codes this stub does not know go to Binder's default handling, which answers its own
                // system codes and otherwise returns false.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * The stub is itself the Binder, so no separate object is needed.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
