/*
 * Holds two non-final integer ids, both set by field initializers at class load.
 */
package androidx.slidingpanelayout;

public final class R$id {
    public static int relayoutWhenComplete = 2131362391;
    public static int relayoutWhenMoved = 2131362392;
}
