/*
 * Holds the single int identifier for the illustration theme style.
 */
package com.android.settingslib.widget.theme.illustration;

public abstract class R$style {
    public static final int IllustrationTheme = 2131820940;
}
