/*
 * Holds layout identifiers for the action buttons row, in a standard and an expressive variant.
 */
package com.android.settingslib.widget.preference.actionbuttons;

public abstract class R$layout {
    public static int settingslib_action_buttons = 2131558590;
    public static int settingslib_expressive_action_buttons = 2131558595;
}
