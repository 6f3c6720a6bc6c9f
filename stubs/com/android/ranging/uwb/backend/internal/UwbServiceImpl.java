/*
 * Stand-in for the UWB ranging backend's UwbServiceImpl (com.android.ranging.uwb.backend.internal,
 * which no registry serves): hands out the ranging devices of this device's UWB chip. These
 * machines have no chip and no peer, so the peer is a setting: tests or the start command put it
 * at a distance with setPeerDistanceMeters, and every session then measures that distance.
 */
package com.android.ranging.uwb.backend.internal;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class UwbServiceImpl {
    private static volatile Float sPeerDistanceMeters;

    private UwbServiceImpl() {}

    /** Puts the peer at this distance in metres; null puts it out of reach. */
    public static void setPeerDistanceMeters(Float meters) {
        sPeerDistanceMeters = meters;
    }

    static Float getPeerDistanceMeters() {
        return sPeerDistanceMeters;
    }

    public static RangingControlee getControlee(Context context, ExecutorService executorService) {
        return new RangingControlee(context, executorService);
    }

    public static RangingController getController(Context context, ExecutorService executorService) {
        return new RangingController(context, executorService);
    }
}
