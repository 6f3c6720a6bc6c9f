/*
 * Holds a single constant int attribute identifier, recyclerViewStyle.
 */
package androidx.recyclerview;

public abstract class R$attr {
    public static final int recyclerViewStyle = 2130969849;
}
