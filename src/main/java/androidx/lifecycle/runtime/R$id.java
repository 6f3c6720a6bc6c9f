/*
 * Holds one non-final integer view-tag id, set by its field initializer at class load.
 */
package androidx.lifecycle.runtime;

public final class R$id {
    public static int view_tree_lifecycle_owner = 2131362695;
}
