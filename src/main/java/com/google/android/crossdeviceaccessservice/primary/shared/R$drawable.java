/*
 * Holds integer ids for four drawable resources, all set once when the class initializes.
 */
package com.google.android.crossdeviceaccessservice.primary.shared;

/**
 * Convenience class that offers drawable resource constants.
 */
public abstract class R$drawable {
    public static final int location_icon;

    public static final int pause_circle;

    public static final int shield_icon;

    public static final int shield_icon_monochromatic;

    static {
        // These are set in a static block, so they are not compile-time constants and are read at
        // run time.
        location_icon = 2131231133;
        pause_circle = 2131231267;
        shield_icon = 2131231352;
        shield_icon_monochromatic = 2131231353;
    }
}
