/*
 * Holds integer view identifiers for an entity header: three app views and their container, an
 * icon, title and summary, header details and title, and an empty view.
 */
package com.android.settingslib.widget.entityheader;

public final class R$id {
    public static int app1_view = 2131361892;
    public static int app2_view = 2131361893;
    public static int app3_view = 2131361894;
    public static int app_icon = 2131361897;
    public static int app_entities_header = 2131361896;
    public static int app_summary = 2131361898;
    public static int app_title = 2131361899;
    public static int app_views_container = 2131361900;
    public static int header_details = 2131362156;
    public static int header_title = 2131362157;
    /**
     * This has the same value, 2131362089, as the empty_view field in the bar chart identifier
     * class, so both names resolve to one identifier.
     */
    public static int empty_view = 2131362089;
}
