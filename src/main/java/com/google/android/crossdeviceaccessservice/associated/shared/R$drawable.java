/*
 * Exposes one drawable-resource integer ID, set once when the class loads.
 */
package com.google.android.crossdeviceaccessservice.associated.shared;

public abstract class R$drawable {
    public static final int shield_icon_monochromatic;

    static {
        shield_icon_monochromatic = 2131231176;
    }
}
