/*
 * Holds view identifiers for an app preference's appendix, intro text, icon frame, install type
 * and second summary.
 */
package com.android.settingslib.widget.preference.app;

public final class R$id {
    public static int appendix = 2131361901;
    public static int apps_top_intro_text = 2131361902;
    public static int icon_frame = 2131362176;
    public static int install_type = 2131362193;
    public static int second_summary = 2131362428;
}
