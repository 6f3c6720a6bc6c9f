/*
 * Exposes one string-resource integer ID, set once when the class loads.
 */
package com.google.android.crossdeviceaccessservice.associated.shared;

public abstract class R$string {
    public static final int security_and_privacy;

    static {
        security_and_privacy = 2131755354;
    }
}
