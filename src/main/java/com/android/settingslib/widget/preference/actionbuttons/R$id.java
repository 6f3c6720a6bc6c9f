/*
 * Holds view identifiers for four numbered action slots, each with its own button and text
 * identifier, plus three numbered dividers.
 */
package com.android.settingslib.widget.preference.actionbuttons;

public final class R$id {
    /**
     * The fields are public, static and not final, so any code can reassign them, and lookups read
     * whatever value is current.
     */
    public static int action1 = 2131361842;
    public static int action2 = 2131361843;
    public static int action3 = 2131361844;
    public static int action4 = 2131361845;
    public static int divider1 = 2131362064;
    public static int divider2 = 2131362065;
    public static int divider3 = 2131362066;
    public static int button1 = 2131361961;
    public static int button2 = 2131361962;
    public static int button3 = 2131361963;
    public static int button4 = 2131361964;
    public static int text1 = 2131362627;
    public static int text2 = 2131362628;
    public static int text3 = 2131362629;
    public static int text4 = 2131362630;
}
