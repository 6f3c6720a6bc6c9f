/*
 * Stand-in for the UWB ranging backend's UwbHwSwitchHelper: votes for the UWB hardware to be on.
 * The vote holds while the user's UWB setting is on, which Android's UwbManager tells.
 */
package com.android.ranging.uwb.backend.internal;

import android.content.AttributionSource;
import android.content.Context;
import android.uwb.UwbManager;

public final class UwbHwSwitchHelper {
    private UwbHwSwitchHelper() {}

    public static boolean enable(Context context, AttributionSource attributionSource) {
        UwbManager uwbManager = context.getSystemService(UwbManager.class);
        return uwbManager != null && uwbManager.isUwbEnabled();
    }
}
