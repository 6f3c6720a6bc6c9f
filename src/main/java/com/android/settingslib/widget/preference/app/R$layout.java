/*
 * Holds layout identifiers for an app preference row and an app header preference.
 */
package com.android.settingslib.widget.preference.app;

public abstract class R$layout {
    public static int preference_app = 2131558543;
    public static int app_header_preference = 2131558433;
}
