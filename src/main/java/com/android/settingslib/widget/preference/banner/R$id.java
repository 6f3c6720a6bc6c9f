/*
 * Holds view identifiers for a banner message: attention-level entries, the background, content
 * and icon, header, title, subtitle and summary, positive, negative and dismiss buttons, the
 * button frame and spacer, the group layout, the top row, and resolved text.
 */
package com.android.settingslib.widget.preference.banner;

public final class R$id {
    /**
     * These four identifiers carry attention-level names. They are ordered by name, not by level.
     */
    public static int high = 2131362165;
    public static int low = 2131362233;
    public static int medium = 2131362261;
    public static int normal = 2131362319;
    public static int banner_background = 2131361922;
    public static int banner_content = 2131361926;
    public static int banner_dismiss_btn = 2131361927;
    public static int banner_icon = 2131361930;
    public static int banner_header = 2131361929;
    public static int banner_negative_btn = 2131361931;
    public static int banner_positive_btn = 2131361932;
    public static int banner_buttons_frame = 2131361924;
    public static int banner_button_space = 2131361923;
    public static int banner_group_layout = 2131361928;
    public static int banner_title = 2131361935;
    public static int banner_subtitle = 2131361933;
    public static int banner_summary = 2131361934;
    public static int top_row = 2131362663;
    public static int resolved_banner_text = 2131362394;
}
