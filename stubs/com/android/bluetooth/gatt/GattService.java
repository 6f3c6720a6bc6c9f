/*
 * Stand-in for the Bluetooth stack's GATT service (com.android.bluetooth.gatt, the far side of
 * android.bluetooth.IBluetoothGatt) as far as Channel Sounding goes, and for the peer's radio it
 * measures. Android's DistanceMeasurementManager (android-all's own) hands its sessions to the
 * adapter's IBluetoothGatt, and Robolectric's measures nothing: wrap() gives an IBluetoothGatt that
 * offers the Channel Sounding method and runs the sessions, handing every other call on to the one
 * it wraps (whoever plays the device puts it in place of the adapter's). The peer is a setting:
 * setPeerDistanceMeters puts it at a distance, and each session then reports that distance at its
 * report frequency; none set: the peer is out of reach and a session fails to start.
 */
package com.android.bluetooth.gatt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothStatusCodes;
import android.bluetooth.IBluetoothGatt;
import android.bluetooth.le.DistanceMeasurementMethod;
import android.bluetooth.le.DistanceMeasurementParams;
import android.bluetooth.le.DistanceMeasurementResult;
import android.bluetooth.le.IDistanceMeasurementCallback;
import android.os.RemoteException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class GattService {
    private static volatile Float sPeerDistanceMeters;

    private final ScheduledExecutorService mRadio =
            Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "channel-sounding");
                thread.setDaemon(true);
                return thread;
            });
    private final Map<BluetoothDevice, Session> mSessions = new ConcurrentHashMap<>();

    private GattService() {}

    /** Puts the peer at this distance in metres; null puts it out of reach. */
    public static void setPeerDistanceMeters(Float meters) {
        sPeerDistanceMeters = meters;
    }

    /** An IBluetoothGatt that runs Channel Sounding sessions and hands the rest to {@code stack}. */
    public static IBluetoothGatt wrap(IBluetoothGatt stack) {
        GattService service = new GattService();
        return (IBluetoothGatt) Proxy.newProxyInstance(
                IBluetoothGatt.class.getClassLoader(),
                new Class<?>[] {IBluetoothGatt.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getSupportedDistanceMeasurementMethods":
                            return List.of(new DistanceMeasurementMethod.Builder(
                                    DistanceMeasurementMethod
                                            .DISTANCE_MEASUREMENT_METHOD_CHANNEL_SOUNDING)
                                    .build());
                        case "startDistanceMeasurement":
                            service.start((DistanceMeasurementParams) args[1],
                                    (IDistanceMeasurementCallback) args[2]);
                            return null;
                        case "stopDistanceMeasurement":
                            return service.stop((BluetoothDevice) args[1]);
                        default:
                            try {
                                return method.invoke(stack, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                    }
                });
    }

    /** Starts measuring the device of {@code params}; the callback hears how it went. */
    private void start(DistanceMeasurementParams params, IDistanceMeasurementCallback callback) {
        BluetoothDevice device = params.getDevice();
        if (sPeerDistanceMeters == null) {
            // No Channel Sounding procedure completes with a peer out of reach.
            mRadio.execute(() -> call(() -> callback.onStartFail(
                    device, BluetoothStatusCodes.ERROR_TIMEOUT)));
            return;
        }
        long intervalMs = intervalMs(params.getFrequency());
        mRadio.execute(() -> call(() -> callback.onStarted(device)));
        ScheduledFuture<?> procedures = mRadio.scheduleAtFixedRate(
                () -> measure(device, callback), intervalMs, intervalMs, TimeUnit.MILLISECONDS);
        mSessions.put(device, new Session(callback, procedures));
    }

    /** One procedure: a result at the peer's distance while it is in reach. */
    private static void measure(BluetoothDevice device, IDistanceMeasurementCallback callback) {
        Float meters = sPeerDistanceMeters;
        if (meters != null) {
            DistanceMeasurementResult result =
                    new DistanceMeasurementResult.Builder(meters, 0).setConfidenceLevel(1).build();
            call(() -> callback.onResult(device, result));
        }
    }

    private int stop(BluetoothDevice device) {
        Session session = mSessions.remove(device);
        if (session == null) {
            return BluetoothStatusCodes.ERROR_DISTANCE_MEASUREMENT_INTERNAL;
        }
        session.procedures.cancel(false);
        mRadio.execute(() -> call(() -> session.callback.onStopped(
                device, BluetoothStatusCodes.REASON_LOCAL_APP_REQUEST)));
        return BluetoothStatusCodes.SUCCESS;
    }

    /** Milliseconds between results at a report frequency (low, medium, high). */
    private static long intervalMs(int frequency) {
        switch (frequency) {
            case DistanceMeasurementParams.REPORT_FREQUENCY_LOW:
                return 5000;
            case DistanceMeasurementParams.REPORT_FREQUENCY_MEDIUM:
                return 3000;
            default:
                return 200;
        }
    }

    private interface Call {
        void run() throws RemoteException;
    }

    private static void call(Call call) {
        try {
            call.run();
        } catch (RemoteException e) {
            // The session's owner is gone: nobody hears the rest.
        }
    }

    private static final class Session {
        final IDistanceMeasurementCallback callback;
        final ScheduledFuture<?> procedures;

        Session(IDistanceMeasurementCallback callback, ScheduledFuture<?> procedures) {
            this.callback = callback;
            this.procedures = procedures;
        }
    }
}
