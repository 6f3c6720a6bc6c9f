/*
 * Holds view identifiers for a bar chart: its title, details and summary, four numbered bar views
 * and their container, a bar view and bar title, an icon view, and an empty view.
 */
package com.android.settingslib.widget.preference.barchart;

public final class R$id {
    public static int bar_view = 2131361940;
    public static int bar_chart_details = 2131361936;
    public static int bar_summary = 2131361938;
    public static int bar_chart_title = 2131361937;
    public static int bar_title = 2131361939;
    public static int bar_views_container = 2131361945;
    public static int bar_view1 = 2131361941;
    public static int bar_view2 = 2131361942;
    public static int bar_view3 = 2131361943;
    public static int bar_view4 = 2131361944;
    public static int empty_view = 2131362089;
    public static int icon_view = 2131362181;
}
