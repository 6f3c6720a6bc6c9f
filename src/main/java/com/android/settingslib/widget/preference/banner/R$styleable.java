/*
 * Holds attribute arrays for the banner preference group and the banner preference. Each has index
 * constants that give a position within its array. Per the usual Android TypedArray pattern, an
 * attribute's value is read at the index of its constant, so indices and array order must change
 * together.
 */
package com.android.settingslib.widget.preference.banner;

public abstract class R$styleable {
    /**
     * The indices run from 0 to 10 and match the eleven entries of the array below. For example,
     * showDismissedPreferences, at 10, reads the last entry.
     */
    public static int BannerMessagePreferenceGroup_collapseDismissedIcon = 0;
    public static int BannerMessagePreferenceGroup_collapseDismissedKey = 1;
    public static int BannerMessagePreferenceGroup_collapseDismissedTitle = 2;
    public static int BannerMessagePreferenceGroup_collapseIcon = 3;
    public static int BannerMessagePreferenceGroup_collapseKey = 4;
    public static int BannerMessagePreferenceGroup_collapseTitle = 5;
    public static int BannerMessagePreferenceGroup_expandDismissedKey = 6;
    public static int BannerMessagePreferenceGroup_expandDismissedTitle = 7;
    public static int BannerMessagePreferenceGroup_expandKey = 8;
    public static int BannerMessagePreferenceGroup_expandTitle = 9;
    public static int BannerMessagePreferenceGroup_showDismissedPreferences = 10;
    public static int[] BannerMessagePreferenceGroup = {2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130969161, 2130969162, 2130969163, 2130969164, 2130970031};
    /**
     * The indices run from 0 to 3 over the four-entry array below. For example, subtitle, at 3,
     * reads its final entry.
     */
    public static int BannerMessagePreference_attentionLevel = 0;
    public static int BannerMessagePreference_bannerHeader = 1;
    public static int BannerMessagePreference_buttonOrientation = 2;
    public static int BannerMessagePreference_subtitle = 3;
    public static int[] BannerMessagePreference = {2130968645, 2130968692, 2130968748, 2130970119};
}
