/*
 * Stand-in for SystemUI's cross-device unlock message service behind
 * ICrossDeviceUnlockMessageService: it keeps every message it is asked to show, in order, so that
 * what the app shows can be read back (and its action sent, as a tap on it would).
 */
package com.google.android.systemui.crossdeviceunlock.aidl;

import java.util.ArrayList;
import java.util.List;

public class RecordingCrossDeviceUnlockMessageService extends ICrossDeviceUnlockMessageService.Stub {
    private final List<CrossDeviceUnlockMessage> shown = new ArrayList<>();

    @Override
    public synchronized void updateCrossDeviceUnlockMessage(CrossDeviceUnlockMessage message) {
        shown.add(message);
    }

    public synchronized List<CrossDeviceUnlockMessage> getShown() {
        return new ArrayList<>(shown);
    }
}
