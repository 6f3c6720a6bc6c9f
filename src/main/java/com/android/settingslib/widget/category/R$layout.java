/*
 * Holds integer identifiers for two untitled preference category layouts: a standard one and an
 * expressive variant.
 */
package com.android.settingslib.widget.category;

public abstract class R$layout {
    public static int settingslib_untitled_preference_category = 2131558656;
    public static int settingslib_expressive_untitled_preference_category = 2131558641;
}
