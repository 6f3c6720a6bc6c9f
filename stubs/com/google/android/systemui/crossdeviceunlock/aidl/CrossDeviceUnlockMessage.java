/*
 * Stand-in for com.google.android.systemui.crossdeviceunlock.aidl.CrossDeviceUnlockMessage, the
 * message SystemUI shows during a cross-device unlock (android-all lacks it): text and icon, and
 * optionally an action (its label and the intent it sends) and how long the message stays.
 */
package com.google.android.systemui.crossdeviceunlock.aidl;

import android.app.PendingIntent;
import android.graphics.Bitmap;

public final class CrossDeviceUnlockMessage {
    public final String message;
    public final Bitmap icon;
    public final String actionText;
    public final PendingIntent action;
    public final int timeoutMillis;

    public CrossDeviceUnlockMessage(
            String message, Bitmap icon, String actionText, PendingIntent action, int timeoutMillis) {
        this.message = message;
        this.icon = icon;
        this.actionText = actionText;
        this.action = action;
        this.timeoutMillis = timeoutMillis;
    }

    public CrossDeviceUnlockMessage(String message, Bitmap icon) {
        this(message, icon, null, null, 0);
    }
}
