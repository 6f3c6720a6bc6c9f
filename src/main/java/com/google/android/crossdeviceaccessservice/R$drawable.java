/*
 * Holds int identifiers for two watch icon drawables, plain and checked.
 */
package com.google.android.crossdeviceaccessservice;

public abstract class R$drawable {
    public static final int ic_watch = 2131231114;
    public static final int ic_watch_check = 2131231115;
}
