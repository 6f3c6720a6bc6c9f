/*
 * Stand-in for the UWB ranging backend's RangingSessionCallback: what a ranging session reports.
 * Suspend reasons: 0 unknown, 1 wrong parameters, 2 failed to start, 3 stopped by the peer,
 * 4 stop called, 5 max retries reached, 6 system policy.
 */
package com.android.ranging.uwb.backend.internal;

public interface RangingSessionCallback {
    void onRangingInitialized(UwbDevice device);

    void onRangingResult(UwbDevice device, RangingPosition position);

    void onRangingSuspended(UwbDevice device, int reason);

    void onPeerDisconnected(UwbDevice device, int reason);
}
