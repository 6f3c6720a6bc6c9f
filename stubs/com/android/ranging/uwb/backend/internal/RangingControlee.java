/*
 * Stand-in for the UWB ranging backend's RangingControlee: the side of a session that the peer
 * controls (device type 0).
 */
package com.android.ranging.uwb.backend.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RangingControlee extends RangingDevice {
    RangingControlee(Context context, Executor callbackExecutor) {
        super(0, context, callbackExecutor);
    }
}
