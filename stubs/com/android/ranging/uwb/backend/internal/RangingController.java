/*
 * Stand-in for the UWB ranging backend's RangingController: the side that controls a session
 * (device type 1).
 */
package com.android.ranging.uwb.backend.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RangingController extends RangingDevice {
    RangingController(Context context, Executor callbackExecutor) {
        super(1, context, callbackExecutor);
    }
}
