package com.google.android.crossdeviceaccessservice.primary.shared;

/**
 * Convenience class that offers color constants
 */
public abstract class R$color {
    /**
     * Set in the static block, so it is not a compile-time constant and callers never inline it.
     */
    public static final int shield_icon_background_color;

    static {
        shield_icon_background_color = 2131101028;
    }
}
