/*
 * Holds integer ids as non-final static ints, all assigned in one static initializer when the
 * class loads, so code elsewhere reads them at run time instead of inlining them as compile-time
 * constants.
 */
package androidx.legacy.coreui;

public final class R$id {
    public static int accessibility_action_clickable_span;
    /**
     * The numbered custom-action ids are declared in string order of their names, so _10 through
     * _19 sit between _1 and _2; the static block assigns them in that same order.
     */
    public static int accessibility_custom_action_0;
    public static int accessibility_custom_action_1;
    public static int accessibility_custom_action_10;
    public static int accessibility_custom_action_11;
    public static int accessibility_custom_action_12;
    public static int accessibility_custom_action_13;
    public static int accessibility_custom_action_14;
    public static int accessibility_custom_action_15;
    public static int accessibility_custom_action_16;
    public static int accessibility_custom_action_17;
    public static int accessibility_custom_action_18;
    public static int accessibility_custom_action_19;
    public static int accessibility_custom_action_2;
    public static int accessibility_custom_action_20;
    public static int accessibility_custom_action_21;
    public static int accessibility_custom_action_22;
    public static int accessibility_custom_action_23;
    public static int accessibility_custom_action_24;
    public static int accessibility_custom_action_25;
    public static int accessibility_custom_action_26;
    public static int accessibility_custom_action_27;
    public static int accessibility_custom_action_28;
    public static int accessibility_custom_action_29;
    public static int accessibility_custom_action_3;
    public static int accessibility_custom_action_30;
    public static int accessibility_custom_action_31;
    public static int accessibility_custom_action_4;
    public static int accessibility_custom_action_5;
    public static int accessibility_custom_action_6;
    public static int accessibility_custom_action_7;
    public static int accessibility_custom_action_8;
    public static int accessibility_custom_action_9;
    public static int action_container;
    public static int action_divider;
    public static int action_image;
    public static int action_text;
    public static int actions;
    public static int async;
    public static int blocking;
    public static int bottom;
    public static int chronometer;
    public static int dialog_button;
    public static int end;
    public static int forever;
    public static int icon;
    public static int icon_group;
    public static int info;
    public static int italic;
    public static int left;
    public static int line1;
    public static int line3;
    public static int none;
    public static int normal;
    /**
     * The three notification_* ids are consecutive, 2131362321 through 2131362323, and like every
     * field here they are set only in the static block.
     */
    public static int notification_background;
    public static int notification_main_column;
    public static int notification_main_column_container;
    public static int right;
    public static int right_icon;
    public static int right_side;
    public static int start;
    public static int tag_accessibility_actions;
    public static int tag_accessibility_clickable_spans;
    public static int tag_accessibility_heading;
    public static int tag_accessibility_pane_title;
    public static int tag_screen_reader_focusable;
    public static int tag_transition_group;
    public static int tag_unhandled_key_event_manager;
    public static int tag_unhandled_key_listeners;
    public static int text;
    public static int text2;
    public static int time;
    public static int title;
    public static int top;

    static {
        // Assignments run in a different order from the declarations, but each is independent, so
        // the order has no effect; every value assigned here differs from every other, so no two
        // ids collide when used as keys.
        R$id.info = 2131362191;
        R$id.italic = 2131362197;
        R$id.left = 2131362215;
        R$id.line1 = 2131362219;
        R$id.line3 = 2131362220;
        R$id.none = 2131362318;
        R$id.normal = 2131362319;
        R$id.notification_background = 2131362321;
        R$id.notification_main_column = 2131362322;
        R$id.notification_main_column_container = 2131362323;
        R$id.right = 2131362400;
        R$id.right_icon = 2131362402;
        R$id.right_side = 2131362403;
        R$id.start = 2131362486;
        // The tag_* values run 2131362611 to 2131362614, then 2131362619, then 2131362622 to
        // 2131362624, so none can be computed by adding an offset to the first.
        R$id.tag_accessibility_actions = 2131362611;
        R$id.tag_accessibility_clickable_spans = 2131362612;
        R$id.tag_accessibility_heading = 2131362613;
        R$id.tag_accessibility_pane_title = 2131362614;
        R$id.tag_screen_reader_focusable = 2131362619;
        R$id.tag_transition_group = 2131362622;
        R$id.tag_unhandled_key_event_manager = 2131362623;
        R$id.tag_unhandled_key_listeners = 2131362624;
        R$id.text = 2131362626;
        R$id.text2 = 2131362628;
        R$id.time = 2131362648;
        R$id.title = 2131362649;
        R$id.top = 2131362659;
        // Each custom-action value is one more than the line before, so values follow name order,
        // not number order: _0 is 2131361810, adding 2 gives 2131361812, which is _10, while _2 is
        // 2131361822; look each id up by its field, never by arithmetic on the index.
        R$id.accessibility_custom_action_0 = 2131361810;
        R$id.accessibility_custom_action_1 = 2131361811;
        R$id.accessibility_custom_action_10 = 2131361812;
        R$id.accessibility_custom_action_11 = 2131361813;
        R$id.accessibility_custom_action_12 = 2131361814;
        R$id.accessibility_custom_action_13 = 2131361815;
        R$id.accessibility_custom_action_14 = 2131361816;
        R$id.accessibility_custom_action_15 = 2131361817;
        R$id.accessibility_custom_action_16 = 2131361818;
        R$id.accessibility_custom_action_17 = 2131361819;
        R$id.accessibility_custom_action_18 = 2131361820;
        R$id.accessibility_custom_action_19 = 2131361821;
        R$id.accessibility_custom_action_2 = 2131361822;
        R$id.accessibility_custom_action_20 = 2131361823;
        R$id.accessibility_custom_action_21 = 2131361824;
        R$id.accessibility_custom_action_22 = 2131361825;
        R$id.accessibility_custom_action_23 = 2131361826;
        R$id.accessibility_custom_action_24 = 2131361827;
        R$id.accessibility_custom_action_25 = 2131361828;
        R$id.accessibility_custom_action_26 = 2131361829;
        R$id.accessibility_custom_action_27 = 2131361830;
        R$id.accessibility_custom_action_28 = 2131361831;
        R$id.accessibility_custom_action_29 = 2131361832;
        R$id.accessibility_custom_action_3 = 2131361833;
        R$id.accessibility_custom_action_30 = 2131361834;
        R$id.accessibility_custom_action_31 = 2131361835;
        R$id.accessibility_custom_action_4 = 2131361836;
        R$id.accessibility_custom_action_5 = 2131361837;
        R$id.accessibility_custom_action_6 = 2131361838;
        R$id.accessibility_custom_action_7 = 2131361839;
        R$id.accessibility_custom_action_8 = 2131361840;
        R$id.accessibility_custom_action_9 = 2131361841;
        // This value, 2131361808, is two below custom action _0 and lies outside the run of 32
        // custom-action ids from 2131361810 to 2131361841.
        R$id.accessibility_action_clickable_span = 2131361808;
        // The remaining values are not contiguous, e.g. action_container is 2131361857 and
        // action_divider is 2131361859, so none can be derived from a neighbour.
        R$id.action_container = 2131361857;
        R$id.action_divider = 2131361859;
        R$id.action_image = 2131361861;
        R$id.action_text = 2131361867;
        R$id.actions = 2131361868;
        R$id.async = 2131361905;
        R$id.blocking = 2131361952;
        R$id.bottom = 2131361954;
        R$id.chronometer = 2131361999;
        R$id.dialog_button = 2131362049;
        R$id.end = 2131362091;
        R$id.forever = 2131362133;
        R$id.icon = 2131362171;
        R$id.icon_group = 2131362177;
    }
}
