/*
 * Holds a one-entry attribute array for the settings bar view, whose bar color attribute is read
 * at index 0.
 */
package com.android.settingslib.widget.preference.barchart;

public abstract class R$styleable {
    public static int SettingsBarView_barColor = 0;
    public static int[] SettingsBarView = {2130968693};
}
