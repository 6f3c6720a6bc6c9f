/*
 * Binder interface a client uses to drive enrollment, unenrollment, capability checks, enabling
 * ranging methods and disabling APM for a device id. Every method except isCapable answers through
 * a callback, so its return carries no result. ICduPrimaryService$Stub maps each method to a fixed
 * transaction code.
 */
package com.google.android.crossdeviceaccessservice.primary.cdu.aidl;

import android.os.IInterface;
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
}
