/*
 * Holds color resource identifiers for banner messages: accent and background colors for each
 * attention level, plus the content and stroke colors of an outline button.
 */
package com.android.settingslib.widget.preference.banner;

public abstract class R$color {
    /**
     * Accent and background colors each cover four attention levels: high, medium, normal and low.
     * Those names match the level identifiers in the banner view identifier class.
     */
    public static int banner_accent_attention_medium = 2131099690;
    public static int banner_accent_attention_normal = 2131099691;
    public static int banner_accent_attention_high = 2131099688;
    public static int banner_accent_attention_low = 2131099689;
    public static int banner_background_attention_medium = 2131099694;
    public static int banner_background_attention_normal = 2131099695;
    public static int banner_background_attention_high = 2131099692;
    public static int banner_background_attention_low = 2131099693;
    public static int settingslib_banner_outline_button_content = 2131100822;
    public static int settingslib_banner_outline_button_stroke_normal = 2131100823;
}
