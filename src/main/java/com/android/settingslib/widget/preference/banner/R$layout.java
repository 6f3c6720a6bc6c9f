/*
 * Holds layout identifiers for a banner message, its preference group, and an expressive banner
 * message variant.
 */
package com.android.settingslib.widget.preference.banner;

public abstract class R$layout {
    public static int settingslib_banner_message = 2131558591;
    public static int settingslib_banner_message_preference_group = 2131558592;
    public static int settingslib_expressive_banner_message = 2131558596;
}
