/*
 * Holds one non-final integer id, set by its field initializer at class load.
 */
package androidx.recyclerview;

public final class R$id {
    public static int item_touch_helper_previous_elevation = 2131362205;
}
