/*
 * Holds view identifiers for the main switch bar, its frame, and its text and summary.
 */
package com.android.settingslib.widget.mainswitch;

public final class R$id {
    /**
     * This view identifier differs from the layout identifier of the same name (2131558645), so
     * each must be used in its own lookup.
     */
    public static int settingslib_main_switch_bar = 2131362446;
    public static int frame = 2131362136;
    public static int switch_text = 2131362606;
    public static int switch_summary = 2131362605;
}
