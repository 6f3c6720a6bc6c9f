/*
 * Holds int identifiers for the color theme attributes that illustrations read, one constant per
 * attribute, grouped by family name and numbered within each family. The class is abstract and has
 * only static fields, so callers read the values directly and never create an instance. Each field
 * is a compile-time constant, so its value is copied into every class that uses it, and a changed
 * value only takes effect there after that class is recompiled.
 */
package com.android.settingslib.widget.theme.illustration;

/**
 * The values run without a gap from 2130968873 to 2130968918, one per field in declaration order,
 * which makes 46 distinct identifiers.
 */
public abstract class R$attr {
    public static final int colorIlloAccentDynamic1 = 2130968873;
    public static final int colorIlloAccentDynamic2 = 2130968874;
    public static final int colorIlloAccentDynamic3 = 2130968875;
    public static final int colorIlloAccentSubtle1 = 2130968876;
    public static final int colorIlloAccentSubtle2 = 2130968877;
    public static final int colorIlloAccentSubtle3 = 2130968878;
    public static final int colorIlloAccentSubtle4 = 2130968879;
    public static final int colorIlloBg1 = 2130968880;
    public static final int colorIlloBg2 = 2130968881;
    public static final int colorIlloBg3 = 2130968882;
    public static final int colorIlloBg4 = 2130968883;
    public static final int colorIlloCoreSecondary0 = 2130968884;
    public static final int colorIlloCoreSecondary1 = 2130968885;
    public static final int colorIlloCoreSecondary2 = 2130968886;
    public static final int colorIlloCoreSecondary3 = 2130968887;
    public static final int colorIlloCoreTertiary0 = 2130968888;
    public static final int colorIlloCoreTertiary1 = 2130968889;
    public static final int colorIlloCoreTertiary2 = 2130968890;
    public static final int colorIlloCoreTertiary3 = 2130968891;
    /**
     * The number suffix orders shades within a family, and the families differ in range: Dynamic
     * stops at 3, Subtle reaches 4, and the Core families start at 0.
     */
    public static final int colorIlloCoreTheme0 = 2130968892;
    public static final int colorIlloCoreTheme1 = 2130968893;
    public static final int colorIlloCoreTheme2 = 2130968894;
    public static final int colorIlloCoreTheme3 = 2130968895;
    public static final int colorIlloError1 = 2130968896;
    public static final int colorIlloError2 = 2130968897;
    public static final int colorIlloError3 = 2130968898;
    public static final int colorIlloFixed1 = 2130968899;
    public static final int colorIlloFixed2 = 2130968900;
    public static final int colorIlloFixed3 = 2130968901;
    /**
     * The Black and White variants sit beside the numbered Fixed entries and still take the next
     * values in the run, 2130968902 and 2130968903.
     */
    public static final int colorIlloFixedBlack = 2130968902;
    public static final int colorIlloFixedWhite = 2130968903;
    public static final int colorIlloInverse1 = 2130968904;
    public static final int colorIlloInverseBlack = 2130968905;
    public static final int colorIlloInverseWhite = 2130968906;
    public static final int colorIlloPositive1 = 2130968907;
    public static final int colorIlloPositive2 = 2130968908;
    public static final int colorIlloPositive3 = 2130968909;
    /**
     * SkinTone is the longest numbered family, with entries 1 to 6 taking 2130968910 through
     * 2130968915.
     */
    public static final int colorIlloSkinTone1 = 2130968910;
    public static final int colorIlloSkinTone2 = 2130968911;
    public static final int colorIlloSkinTone3 = 2130968912;
    public static final int colorIlloSkinTone4 = 2130968913;
    public static final int colorIlloSkinTone5 = 2130968914;
    public static final int colorIlloSkinTone6 = 2130968915;
    public static final int colorIlloWarning1 = 2130968916;
    public static final int colorIlloWarning2 = 2130968917;
    public static final int colorIlloWarning3 = 2130968918;
}
