/*
 * Stand-in for the UWB ranging backend's RangingDevice, the base of RangingController and
 * RangingControlee. It opens the FiRa session from its parameters through ConfigurationManager, as
 * the backend does, and then measures the peer once per ranging interval. The peer is played by a
 * setting: UwbServiceImpl.setPeerDistanceMeters (none set: the peer is out of reach, no results).
 */
package com.android.ranging.uwb.backend.internal;

import android.content.Context;
import android.uwb.UwbManager;

import com.google.uwb.support.fira.FiraOpenSessionParams;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class RangingDevice {
    private static final int STATUS_OK = 0;
    private static final int STATUS_FAILED_TO_START = 1;
    private static final int STATUS_INVALID_PARAMETERS = 2;
    private static final int STATUS_RANGING_ALREADY_STARTED = 3;
    private static final int REASON_STOP_RANGING_CALLED = 4;

    private final int mDeviceType;
    private final Context mContext;
    private final Executor mCallbackExecutor;
    private UwbAddress mLocalAddress;
    private RangingParameters mRangingParameters;
    private ScheduledExecutorService mSession;
    private RangingSessionCallback mCallback;

    /** Device type 0 is the controlee, 1 the controller. */
    RangingDevice(int deviceType, Context context, Executor callbackExecutor) {
        mDeviceType = deviceType;
        mContext = context;
        mCallbackExecutor = callbackExecutor;
    }

    public void setLocalAddress(UwbAddress localAddress) {
        mLocalAddress = localAddress;
    }

    public void setRangingParameters(RangingParameters rangingParameters) {
        mRangingParameters = rangingParameters;
    }

    public synchronized int startRanging(RangingSessionCallback callback) {
        if (mSession != null) {
            return STATUS_RANGING_ALREADY_STARTED;
        }
        if (mLocalAddress == null || mRangingParameters == null
                || mRangingParameters.getPeerAddresses().isEmpty()) {
            return STATUS_INVALID_PARAMETERS;
        }
        UwbManager uwbManager = mContext.getSystemService(UwbManager.class);
        if (uwbManager == null || !uwbManager.isUwbEnabled()) {
            return STATUS_FAILED_TO_START;
        }
        FiraOpenSessionParams session;
        try {
            session = ConfigurationManager.createOpenSessionParams(
                    mDeviceType, mLocalAddress, mRangingParameters, new UwbFeatureFlags(false));
        } catch (RuntimeException e) {
            // An unknown configuration id, or a session that no FiRa device could open.
            return STATUS_INVALID_PARAMETERS;
        }
        UwbDevice localDevice = new UwbDevice(mLocalAddress);
        UwbDevice peerDevice = new UwbDevice(mRangingParameters.getPeerAddresses().get(0));
        mCallback = callback;
        mSession = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "uwb-session-" + mDeviceType);
            thread.setDaemon(true);
            return thread;
        });
        post(() -> callback.onRangingInitialized(localDevice));
        mSession.scheduleAtFixedRate(() -> measure(session, peerDevice, callback),
                session.getInitiationTime(), session.getRangingIntervalMs(), TimeUnit.MILLISECONDS);
        return STATUS_OK;
    }

    /** One ranging round: a result when the peer is in reach and the session notifies it. */
    private void measure(FiraOpenSessionParams session, UwbDevice peerDevice,
            RangingSessionCallback callback) {
        Float meters = UwbServiceImpl.getPeerDistanceMeters();
        int ntfConfig = session.getRangeDataNtfConfig();
        if (meters == null || ntfConfig == 0) {
            return;
        }
        // Configs 2 and 3 notify only between the proximity bounds, given in centimetres.
        float centimetres = meters * 100;
        if (ntfConfig > 1 && (centimetres < session.getRangeDataNtfProximityNear()
                || centimetres > session.getRangeDataNtfProximityFar())) {
            return;
        }
        RangingPosition position = new RangingPosition(new RangingMeasurement(meters));
        post(() -> callback.onRangingResult(peerDevice, position));
    }

    public synchronized int stopRanging() {
        if (mSession == null) {
            return STATUS_OK;
        }
        mSession.shutdownNow();
        mSession = null;
        RangingSessionCallback callback = mCallback;
        mCallback = null;
        UwbDevice localDevice = new UwbDevice(mLocalAddress);
        post(() -> callback.onRangingSuspended(localDevice, REASON_STOP_RANGING_CALLED));
        return STATUS_OK;
    }

    private void post(Runnable runnable) {
        try {
            mCallbackExecutor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // The owner shut its executor down: it takes no more callbacks.
        }
    }
}
