/*
 * Exposes one raw-resource integer ID, assigned once in a static initializer.
 */
package com.google.android.crossdeviceaccessservice;

public abstract class R$raw {
    public static final int left_behind_reminder_sound;

    static {
        left_behind_reminder_sound = 2131689472;
    }
}
