/*
 * Holds layout identifiers for the settings bar chart and for a single settings bar view.
 */
package com.android.settingslib.widget.preference.barchart;

public abstract class R$layout {
    public static int settings_bar_chart = 2131558574;
    public static int settings_bar_view = 2131558575;
}
