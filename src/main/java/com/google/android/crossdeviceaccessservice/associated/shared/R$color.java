/*
 * Exposes one color-resource integer ID, set once when the class loads.
 */
package com.google.android.crossdeviceaccessservice.associated.shared;

public abstract class R$color {
    public static final int shield_icon_background_color;

    static {
        shield_icon_background_color = 2131100611;
    }
}
