/*
 * Holds the identifier of the warning icon drawable used by the banner package.
 */
package com.android.settingslib.widget.preference.banner;

public abstract class R$drawable {
    public static int ic_warning = 2131231114;
}
