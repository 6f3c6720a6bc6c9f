/*
 * Holds layout identifiers in pairs for a main switch bar and a main switch layout, each with a
 * standard and an expressive variant.
 */
package com.android.settingslib.widget.mainswitch;

public abstract class R$layout {
    public static int settingslib_main_switch_bar = 2131558645;
    public static int settingslib_expressive_main_switch_bar = 2131558616;
    public static int settingslib_main_switch_layout = 2131558646;
    public static int settingslib_expressive_main_switch_layout = 2131558617;
}
