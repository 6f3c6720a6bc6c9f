/*
 * Holds view-tag ids as non-final static ints, which read as 0 until the static block below
 * assigns them when the class loads.
 */
package androidx.fragment;

public final class R$id {
    public static int fragment_container_view_tag;
    public static int special_effects_controller_view_tag;
    public static int visible_removing_fragment_view_tag;

    static {
        R$id.fragment_container_view_tag = 2131362135;
        R$id.visible_removing_fragment_view_tag = 2131362701;
        R$id.special_effects_controller_view_tag = 2131362474;
    }
}
